/*
 * Forwards an invoice application for one order to the status-flow service under a fixed business
 * name and code, and turns any result other than success into a business exception.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开票申请业务类
 */
@Service
public class FscBillInvoiceApplyBusiServiceImpl implements FscBillInvoiceApplyBusiService {

    /**
     * Sent as the business name on every status-flow request this class makes, together with the
     * code below.
     */
    public static final String BUSI_NAME = "主单开票申请";

    public static final String BUSI_CODE = "1001";

    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Moves the order through the status flow for an invoice application; any response code other
     * than 0000 throws 193004 with the flow's description.
     */
    @Override
    public FscBillInvoiceApplyBusiRspBO dealInvoiceApply(FscBillInvoiceApplyBusiReqBO reqBO) {
        //状态流转
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The current state from the request is what the flow transitions from.
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // The param map, user id and user name from the request are passed through to the flow
        // request as given.
        flowAtomReqBO.setParamMap(reqBO.getParamMap());
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // The literal is on the left, so a null respCode counts as a failure instead of throwing
        // NullPointerException. A null response object would still throw.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193004", flowAtomRspBO.getRespDesc());
        }
        // The success response is built by the shared utility from the response class alone, so
        // nothing from the flow response is copied into it.
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillInvoiceApplyBusiRspBO.class);
    }


}
