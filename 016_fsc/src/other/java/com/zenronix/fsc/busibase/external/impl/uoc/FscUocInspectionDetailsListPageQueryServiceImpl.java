/*
 * Queries a page of acceptance details by delegating to the accept-order list atom service. The
 * incoming request is copied into the atom request through a fastjson round trip, and the page
 * size is then set by hand. The atom reply is checked and copied into the caller's response type
 * the same way.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询验收明细
 */
@Service
public class FscUocInspectionDetailsListPageQueryServiceImpl implements FscUocInspectionDetailsListPageQueryService {
    private static final Logger LOG = LoggerFactory.getLogger(FscUocInspectionDetailsListPageQueryServiceImpl.class);

    @Autowired
    private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;

    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO) {
        FscUocQryAcceptOrderListReqBO fscUocPebQryAcceptOrderListReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocQryAcceptOrderListReqBO.class);
        // Page size is set explicitly because the caller's request exposes it as pageSize while
        // the atom request takes size, and the JSON copy matches only by name.
        fscUocPebQryAcceptOrderListReqBO.setSize(reqBO.getPageSize());
        LOG.info("查询验收单信息入参：{}", JSON.toJSONString(fscUocPebQryAcceptOrderListReqBO));
        FscQryAcceptOrderListRspBO fscQryAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qryAcceptOrderList(fscUocPebQryAcceptOrderListReqBO);
        LOG.info("查询验收单信息出参：{}", JSON.toJSONString(fscQryAcceptOrderListRspBO));
        // Only "0000" counts as success; anything else, null included, raises 198888 with a fixed
        // message, so the atom's own error text reaches only the log line above.
        if (!"0000".equals(fscQryAcceptOrderListRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "查询验收单异常");
        }
        // Page data and totals reach the caller only through properties whose names match in both
        // types.
        FscUocInspectionDetailsListPageQueryRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscQryAcceptOrderListRspBO), FscUocInspectionDetailsListPageQueryRspBO.class);
        return rspBO;
    }
}
