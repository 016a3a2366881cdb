/*
 * Handles the invoicing step for one settlement order. It submits the invoice data to an external
 * invoice service, then advances the order through the status-flow service. Finally, for orders of
 * the ORDER transaction type, it sets the related order records to BILLING. The three steps run in
 * that fixed order. A non-"0000" response from either of the first two throws a business exception
 * with code 193005, so the relation update runs only after both have succeeded. No state is kept
 * between calls; the methods share only the injected services and mapper.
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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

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
     * Sent as the busiCode, not the busiName, of the status-flow request, so the flow service
     * receives the same fixed label on every call from this class.
     */
    private static final String BUSI_NAME = "开票消费者处理";

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * The request must carry a non-null fscOrderId, because submitInvoice calls toString on it.
     * curStatus, userId and userName go to the status flow unchanged. It returns an empty response
     * object, and failures surface only as exceptions.
     */
    @Override
    public FscBillInvoiceImplBusiRspBO dealInvoiceImpl(FscBillInvoiceImplBusiReqBO reqBO) {
        //发票提交
        this.submitInvoice(reqBO);

        //状态流处理
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO =new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        fscOrderStatusFlowAtomReqBO.setBusiCode(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setUserId(reqBO.getUserId());
        fscOrderStatusFlowAtomReqBO.setUserName(reqBO.getUserName());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any response code other than "0000", including a null code, counts as failure and stops
        // the call before syncOrderStatus.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
            throw new FscBusinessException("193005",fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        // Re-reads the order from the database instead of using reqBO, so the transaction type
        // comes from the stored record.
        this.syncOrderStatus(reqBO.getFscOrderId());
        return new FscBillInvoiceImplBusiRspBO();
    }

    private void submitInvoice(FscBillInvoiceImplBusiReqBO reqBO) {
        FscInvoiceSubmitExternalReqBO fscInvoiceSubmitExternalReqBO =new FscInvoiceSubmitExternalReqBO();
        // Spring's copyProperties copies only same-named properties with assignable types, so the
        // Long fscOrderId is not copied into the String one; the next line sets it explicitly.
        BeanUtils.copyProperties(reqBO,fscInvoiceSubmitExternalReqBO);
        fscInvoiceSubmitExternalReqBO.setFscOrderId(reqBO.getFscOrderId().toString());
        FscInvoiceSubmitExternalRspBO fscInvoiceSubmitExternalRspBO = fscInvoiceSubmitExternalService.submitInvoice(fscInvoiceSubmitExternalReqBO);
        // Uses the same 193005 code as a status-flow failure, so only the response description
        // tells which step failed.
        if (!"0000".equals(fscInvoiceSubmitExternalRspBO.getRespCode())){
            throw new FscBusinessException("193005",fscInvoiceSubmitExternalRspBO.getRespDesc());
        }
    }

    private FscOrderPO getFscOrderPO(Long fscOrderId){
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        // When no order matches, code 190000 is thrown instead of returning null, so callers never
        // see a null order.
        if (fscOrderMapperModelBy==null){
            throw new FscBusinessException("190000","查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }

    private void syncOrderStatus(Long fscOrderId){
        FscOrderPO fscOrderPo = this.getFscOrderPO(fscOrderId);
        // Orders of any other transaction type, or with a null type, skip the relation update
        // entirely.
        if (FscConstants.FscTransOrderType.ORDER.equals(fscOrderPo.getFscTransOrderType())){
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO =new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            // This class writes BILLING, while the invoice upload service in this document writes
            // BILLED through the same relation-update call.
            fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
    }
}
