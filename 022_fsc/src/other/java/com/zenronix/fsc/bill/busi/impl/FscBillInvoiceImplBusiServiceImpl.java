/*
 * Submits an invoicing request to an external invoice service, then records a status transition
 * for the same order, and last marks its order relation as billing. The order matters: a failed
 * submission throws before any status is written, and a failed status flow throws before the
 * relation update runs. Both checks treat any response code other than "0000" as failure and throw
 * FscBusinessException with code 193005 and the downstream description. The relation update's
 * result is not inspected.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceImplBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscInvoiceSubmitExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillInvoiceImplBusiServiceImpl implements FscBillInvoiceImplBusiService {

    @Autowired
    private FscInvoiceSubmitExternalService fscInvoiceSubmitExternalService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Sent as the busiCode of every status flow request made here.
     */
    private static final String BUSI_NAME = "开票消费者处理";
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    /**
     * 开票消费者业务处理类
     *
     * @param fscBillInvoiceImplBusiReqBO
     * @return
     */
    @Override
    public FscBillInvoiceImplBusiRspBO dealInvoiceImpl(FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO) {
        // Runs first so that a rejected submission throws before the order's status or relation
        // state changes.
        submitInvoice(fscBillInvoiceImplBusiReqBO);
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscBillInvoiceImplBusiReqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscBillInvoiceImplBusiReqBO.getCurStatus());
        fscOrderStatusFlowAtomReqBO.setBusiCode(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setUserId(fscBillInvoiceImplBusiReqBO.getUserId());
        fscOrderStatusFlowAtomReqBO.setUserName(fscBillInvoiceImplBusiReqBO.getUserName());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Comparing from the literal means a null respCode also counts as failure instead of
        // throwing NullPointerException.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193005", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        // 同步订单状态
        syncOrderStatus(fscBillInvoiceImplBusiReqBO.getFscOrderId());

        // The response carries no data; success is signalled by returning without an exception.
        return new FscBillInvoiceImplBusiRspBO();
    }

    private void submitInvoice(FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO) {
        FscInvoiceSubmitExternalReqBO fscInvoiceSubmitExternalReqBO = new FscInvoiceSubmitExternalReqBO();
        // BeanUtils.copyProperties copies only properties whose names match and whose types are
        // assignable. fscOrderId is a Long here but a String on the external request, so it is
        // skipped and set by hand on the next line.
        BeanUtils.copyProperties(fscBillInvoiceImplBusiReqBO, fscInvoiceSubmitExternalReqBO);
        // Requires a non-null fscOrderId; toString on null throws NullPointerException before the
        // external call.
        fscInvoiceSubmitExternalReqBO.setFscOrderId(fscBillInvoiceImplBusiReqBO.getFscOrderId().toString());
        FscInvoiceSubmitExternalRspBO fscInvoiceSubmitExternalRspBO = fscInvoiceSubmitExternalService.submitInvoice(fscInvoiceSubmitExternalReqBO);
        if (!"0000".equals(fscInvoiceSubmitExternalRspBO.getRespCode())) {
            throw new FscBusinessException("193005", fscInvoiceSubmitExternalRspBO.getRespDesc());
        }
    }

    private void syncOrderStatus(Long fscOrderId) {
        // 更新订单关联状态为开票中
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        // The returned result is ignored, so a failed relation update does not stop the method
        // from returning.
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

}
