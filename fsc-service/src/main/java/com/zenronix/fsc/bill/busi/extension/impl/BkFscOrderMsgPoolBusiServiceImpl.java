/*
 * Stores, lists and updates order message pool rows. dealMsgAdd turns each incoming message into a
 * row with a newly generated id and inserts them all in one batch. qryMsgList finds rows that
 * match the request's fields and copies them back into result objects. dealMsgUpdate writes a run
 * result onto the rows chosen by message id, row id and order id.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscOrderMsgPoolBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiRspBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolQryListBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscOrderMsgPoolMapper;
import com.zenronix.fsc.extension.po.BkFscOrderMsgPoolPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述: 订单消息池服务
 **/
@Service
public class BkFscOrderMsgPoolBusiServiceImpl implements BkFscOrderMsgPoolBusiService {

    @Autowired
    private BkFscOrderMsgPoolMapper bkFscOrderMsgPoolMapper;

    @Override
    public BkFscOrderMsgPoolBusiRspBO dealMsgAdd(BkFscOrderMsgPoolBusiReqBO reqBO) {
        BkFscOrderMsgPoolBusiRspBO rspBO = new BkFscOrderMsgPoolBusiRspBO();
        // A null or empty message list is rejected with code "195011" before any id is drawn.
        if (CollectionUtils.isEmpty(reqBO.getMsgPoolBOS())) {
            throw new FscBusinessException("195011","入参消息集合为空");
        }
        List<BkFscOrderMsgPoolPO> bkFscOrderMsgPoolPOS = new ArrayList<>(reqBO.getMsgPoolBOS().size());
        reqBO.getMsgPoolBOS().forEach(bo -> {
            // The id is set on the caller's own object before copying, so the request list also
            // carries the generated ids after the call.
            bo.setId(Sequence.getInstance().nextId());
            BkFscOrderMsgPoolPO po = new BkFscOrderMsgPoolPO();
            // copyProperties copies properties with matching names and compatible types, so a
            // field named differently in the BO and the PO stays unset.
            BeanUtils.copyProperties(bo, po);
            bkFscOrderMsgPoolPOS.add(po);
        });
        // All rows go to the database in one call, and the response is marked successful only
        // after it returns.
        bkFscOrderMsgPoolMapper.insertBatch(bkFscOrderMsgPoolPOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public BkFscOrderMsgPoolQryListBusiRspBO qryMsgList(BkFscOrderMsgPoolBusiReqBO reqBO) {
        BkFscOrderMsgPoolQryListBusiRspBO rspBO = new BkFscOrderMsgPoolQryListBusiRspBO();
        BkFscOrderMsgPoolPO bkFscOrderMsgPoolPO = new BkFscOrderMsgPoolPO();
        // Every request property whose name matches a PO property becomes part of the query
        // example passed to getList.
        BeanUtils.copyProperties(reqBO, bkFscOrderMsgPoolPO);
        List<BkFscOrderMsgPoolPO> bkFscOrderMsgPoolPOS = bkFscOrderMsgPoolMapper.getList(bkFscOrderMsgPoolPO);
        // When no rows match, the result list is never set on the response, while the code is
        // still "0000".
        if (!CollectionUtils.isEmpty(bkFscOrderMsgPoolPOS)) {
            List<BkFscOrderMsgPoolBO> bkFscOrderMsgPoolBOS = new ArrayList<>();
            bkFscOrderMsgPoolPOS.forEach(po -> {
                BkFscOrderMsgPoolBO bo = new BkFscOrderMsgPoolBO();
                BeanUtils.copyProperties(po, bo);
                bkFscOrderMsgPoolBOS.add(bo);
            });
            rspBO.setBkFscOrderMsgPoolBOS(bkFscOrderMsgPoolBOS);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public BkFscOrderMsgPoolBusiRspBO dealMsgUpdate(BkFscOrderMsgPoolBusiReqBO reqBO) {
        // Only the run result is written; the message id, row id and order id together form the
        // match.
        BkFscOrderMsgPoolPO set = new BkFscOrderMsgPoolPO();
        set.setRunResult(reqBO.getRunResult());
        BkFscOrderMsgPoolPO where = new BkFscOrderMsgPoolPO();
        where.setMsgId(reqBO.getMsgId());
        where.setId(reqBO.getId());
        where.setFscOrderId(reqBO.getFscOrderId());
        // The updated row count is not checked, so a request that matches nothing still returns
        // success.
        bkFscOrderMsgPoolMapper.updateBy(set ,where);
        BkFscOrderMsgPoolBusiRspBO rspBO = new BkFscOrderMsgPoolBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
