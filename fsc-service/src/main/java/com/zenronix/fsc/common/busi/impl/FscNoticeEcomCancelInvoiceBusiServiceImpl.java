/*
 * Asks an external e-commerce service to cancel the invoice of one settlement order and keeps a
 * cancel log row for the attempt. The order must exist, and its id and supplier id form the
 * request. The log is marked SUCCESS unless the response code differs from "0000", in which case
 * it is marked FAIL with the result message. The external code and description are passed straight
 * back to the caller.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomCancelInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomCancelInvoiceRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscNoticeEcomCancelInvoiceService;
import com.zenronix.fsc.common.busi.api.FscNoticeEcomCancelInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscNoticeEcomCancelInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscNoticeEcomCancelInvoiceBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceCancelLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceCancelLogPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscNoticeEcomCancelInvoiceBusiServiceImpl implements FscNoticeEcomCancelInvoiceBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscNoticeEcomCancelInvoiceService fscNoticeEcomCancelInvoiceService;

    @Autowired
    private FscInvoiceCancelLogMapper fscInvoiceCancelLogMapper;

    @Override
    public FscNoticeEcomCancelInvoiceBusiRspBO cancelInvoice(FscNoticeEcomCancelInvoiceBusiReqBO reqBO) {

        FscOrderPO queryVo = new FscOrderPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        // The order is looked up only by fscOrderId. A missing order raises 190000 and no external
        // call is made.
        FscOrderPO fscOrderPo = fscOrderMapper.getModelBy(queryVo);
        if(fscOrderPo == null){
            throw new FscBusinessException("190000","结算单号不存在！");
        }

        FscNoticeEcomCancelInvoiceReqBO cancelInvoiceReqBO =new FscNoticeEcomCancelInvoiceReqBO();
        // The settlement order id, converted to a string, serves as the mark id.
        cancelInvoiceReqBO.setMarkId(fscOrderPo.getFscOrderId().toString());
        cancelInvoiceReqBO.setSupplierId(fscOrderPo.getSupplierId());
        FscNoticeEcomCancelInvoiceRspBO cancelInvoiceRspBO = fscNoticeEcomCancelInvoiceService.cancelInvoice(cancelInvoiceReqBO);
        //生成冲销记录
        FscInvoiceCancelLogPO invoiceCancelLogPO = new FscInvoiceCancelLogPO();
        invoiceCancelLogPO.setCancelId(Sequence.getInstance().nextId());
        invoiceCancelLogPO.setCreateTime(new Date());
        invoiceCancelLogPO.setFscOrderId(fscOrderPo.getFscOrderId());
        // Status defaults to SUCCESS and is overwritten only when the code is not "0000".
        invoiceCancelLogPO.setStatus(FscConstants.FscPushStatus.SUCCESS);
        if(!cancelInvoiceRspBO.getRespCode().equals("0000")){
            invoiceCancelLogPO.setStatus(FscConstants.FscPushStatus.FAIL);
            invoiceCancelLogPO.setRemark(cancelInvoiceRspBO.getResultMessage());
        }
        // A log row is inserted for both outcomes. An exception thrown by the external call
        // happens before this line, so it leaves no log row.
        fscInvoiceCancelLogMapper.insert(invoiceCancelLogPO);

        FscNoticeEcomCancelInvoiceBusiRspBO rspBO = new FscNoticeEcomCancelInvoiceBusiRspBO();
        // The external code is returned unchanged, so a failed cancel reaches the caller as a
        // normal response and not as an exception.
        rspBO.setRespCode(cancelInvoiceRspBO.getRespCode());
        rspBO.setRespDesc(cancelInvoiceRspBO.getRespDesc());
        return rspBO;
    }
}
