/*
 * Moves a bill to its next status once its tax data has been obtained. dealBillTaxReturn passes
 * the bill id and the caller's current state to FscOrderStatusFlowAtomService under a fixed
 * business name and code. Any response code other than "0000" becomes an FscBusinessException with
 * code 188681.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillTaxReturnBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：单据税控获取成功后流转单据状态
 */
@Service
public class FscBillTaxReturnBusiServiceImpl implements FscBillTaxReturnBusiService {

    /**
     * Business name and code sent with every status-flow request from this service.
     */
    public static final String BUSI_NAME = "单据税控获取成功";
    public static final String BUSI_CODE = "1017";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscBillTaxReturnBusiRspBO dealBillTaxReturn(FscBillTaxReturnBusiReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // Success is judged only by respCode "0000"; otherwise the flow response is discarded and
        // an empty response object is returned.
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188681", flowAtomRspBO.getRespDesc());
        }
        return new FscBillTaxReturnBusiRspBO();
    }
}
