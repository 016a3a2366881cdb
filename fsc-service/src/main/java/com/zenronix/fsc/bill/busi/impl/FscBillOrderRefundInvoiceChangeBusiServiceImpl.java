/*
 * Two status writes for refund-invoice flows, each checking required request fields first and
 * throwing ZTBusinessException when they are missing. dealRefundInvoiceChange sets an order's
 * state and writes a state-change log row. dealRefundInvoiceStatus sets a refund's reopen status.
 * Both return a fixed success response once the mapper calls finish without throwing.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundInvoiceChangeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundInvoiceChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundInvoiceChangeBusiRspBO;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillOrderRefundInvoiceChangeBusiServiceImpl implements FscBillOrderRefundInvoiceChangeBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrdStateChgLogMapper fscOrdStateChgLogMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Override
    public FscBillOrderRefundInvoiceChangeBusiRspBO dealRefundInvoiceChange(FscBillOrderRefundInvoiceChangeBusiReqBO reqBO) {
        if(reqBO.getFscOrderId() == null){
            throw new ZTBusinessException("入参结算单Id不能为空！");
        }
        if(reqBO.getNewState() == null){
            throw new ZTBusinessException("入参结算单新状态不能为空！");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setOrderState(reqBO.getNewState());
        // Only the id and new state are set on the object passed to the update.
        fscOrderMapper.updateById(fscOrderPO);

        // The log row is copied from the request by a JSON round-trip: properties with matching
        // names carry over and the rest stay unset.
        FscOrdStateChgLogPO fscOrdStateChgLogPO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrdStateChgLogPO.class);
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPO);

        FscBillOrderRefundInvoiceChangeBusiRspBO rspBO = new FscBillOrderRefundInvoiceChangeBusiRspBO();
        // Mapper row counts are not checked, so an id that matches no row still gets this success
        // response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscBillOrderRefundInvoiceChangeBusiRspBO dealRefundInvoiceStatus(FscBillOrderRefundInvoiceChangeBusiReqBO reqBO) {
        // Both the refund id and the reopen status are required before the update runs.
        if(reqBO.getRefundId() == null || reqBO.getReopenStatus() == null){
            throw new ZTBusinessException("入参退票单和状态不能为空");
        }
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(reqBO.getRefundId());
        updatePo.setReopenStatus(reqBO.getReopenStatus());
        fscOrderRefundMapper.updateReopenStatus(updatePo);

        FscBillOrderRefundInvoiceChangeBusiRspBO rspBO = new FscBillOrderRefundInvoiceChangeBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
