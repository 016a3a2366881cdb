/*
 * Persists a batch of refund payable rows built from the request entries and returns their new
 * ids. The steps run in order: validation, per-entry conversion, one batch insert, then a
 * row-count check. Because the insert comes after the loop, an entry without an amount aborts
 * before any row is written.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayRefundCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayRefundCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayRefundCreateAtomRspBO;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayShouldRefundPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Creates refund payables (应退单) from the entries of the request: each entry is copied by field
 * name into a new row with a fresh sequence id, and the ids are returned in request order. The
 * callers write the order/refund relations themselves with these ids.
 */
@Service
public class FscPayShouldPayRefundCreateAtomServiceImpl implements FscPayShouldPayRefundCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayShouldPayRefundCreateAtomServiceImpl.class);

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Override
    public FscPayShouldPayRefundCreateAtomRspBO dealShouldPayRefundCreate(FscPayShouldPayRefundCreateAtomReqBO atomReqBO) {
        // A null request, or a null or empty entry list, fails here, so the loop never runs with
        // nothing to insert.
        if (atomReqBO == null || CollectionUtils.isEmpty(atomReqBO.getFscPayShouldRefundBOS())) {
            throw new FscBusinessException("198888", "入参[fscPayShouldRefundBOS]应退单信息不能为空！");
        }
        List<FscPayShouldRefundPO> fscPayShouldRefundPOS = new ArrayList<>();
        List<Long> refundShouldPayIdList = new ArrayList<>();
        for (FscPayShouldRefundBO fscPayShouldRefundBO : atomReqBO.getFscPayShouldRefundBOS()) {
            // The check runs on each entry before conversion, so the first entry missing an amount
            // stops the whole batch.
            if (fscPayShouldRefundBO.getRefundAmount() == null) {
                throw new FscBusinessException("198888", "入参[refundAmount]应退金额不能为空！");
            }
            // The JSON round trip carries over fields whose names match between the two types, so
            // fields the row type does not declare are not carried over.
            FscPayShouldRefundPO fscPayShouldRefundPO = JSON.parseObject(JSON.toJSONString(fscPayShouldRefundBO), FscPayShouldRefundPO.class);
            // Any id the caller put on the entry is replaced by a fresh sequence id.
            fscPayShouldRefundPO.setRefundShouldPayId(Sequence.getInstance().nextId());
            // A create time supplied by the caller is kept, and only a missing one gets the
            // current time.
            if (fscPayShouldRefundPO.getCreateTime() == null) {
                fscPayShouldRefundPO.setCreateTime(new Date());
            }
            fscPayShouldRefundPOS.add(fscPayShouldRefundPO);
            // Ids are collected in request order, so index i of the response belongs to entry i of
            // the request.
            refundShouldPayIdList.add(fscPayShouldRefundPO.getRefundShouldPayId());
        }
        int count = fscPayShouldRefundMapper.insertBatch(fscPayShouldRefundPOS);
        // A count that differs from the row count throws instead of returning ids, for example 3
        // entries with a count of 2.
        if (count != fscPayShouldRefundPOS.size()) {
            throw new FscBusinessException("198888", "创建应退单数据失败！");
        }
        log.debug("创建应退单:{}", refundShouldPayIdList);
        FscPayShouldPayRefundCreateAtomRspBO rspBO = new FscPayShouldPayRefundCreateAtomRspBO();
        rspBO.setRefundShouldPayIdList(refundShouldPayIdList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
