/*
 * Moves a main order through its invoice-application status transition. dealInvoiceApply passes
 * the order id, the caller's current state and the param map, labelled with BUSI_NAME and
 * BUSI_CODE, to the status flow atom service. Any non-"0000" answer becomes a business exception
 * with code 188680, and success returns an empty response.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.uoc.FscUocOrderRelUpdateAbilityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillInvoiceApplyBusiServiceImpl implements FscBillInvoiceApplyBusiService {
    /**
     * The name and code label this transition in the request sent to the status flow service.
     */
    public static final String BUSI_NAME = "主单开票申请";

    public static final String BUSI_CODE = "1001";

    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Override
    public FscBillInvoiceApplyBusiRspBO dealInvoiceApply(FscBillInvoiceApplyBusiReqBO reqBO) {
        //主单开票申请状态流转
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The current state is taken from the caller as given; it is not read or checked here.
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setParamMap(reqBO.getParamMap());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // On failure nothing is returned: the exception carries the flow service's own
        // description.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188680", flowAtomRspBO.getRespDesc());
        }
        return new FscBillInvoiceApplyBusiRspBO();
    }
}
