/*
 * Adapts a cancel-invoice notice to the e-commerce cancel service. It validates markId and
 * supplierId, forwards them as a cancel request, and turns the remote answer into a respCode. A
 * FscBusinessException from that service is caught and returned as 191125, while any other
 * exception is not caught and propagates. When a reply arrives, its success flag, result code and
 * message are copied onto the response before the outcome is decided.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomCancelInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomCancelInvoiceRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEcomInvoiceCancelExternalService;
import com.zenronix.fsc.busibase.external.api.esb.FscNoticeEcomCancelInvoiceService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 通知电商取消（冲销）发票：经电商侧取消发票外部接口(FscEcomInvoiceCancelExternalService)按结算单号(markId)、
 * 供应商发起取消。电商确认取消时返回 0000，否则返回 191125，电商的提示放在 resultMessage，由调用方记冲销失败日志。
 */
@Service
public class FscNoticeEcomCancelInvoiceServiceImpl implements FscNoticeEcomCancelInvoiceService {

    private static final Logger log = LoggerFactory.getLogger(FscNoticeEcomCancelInvoiceServiceImpl.class);

    @Autowired
    private FscEcomInvoiceCancelExternalService fscEcomInvoiceCancelExternalService;

    @Override
    public FscNoticeEcomCancelInvoiceRspBO cancelInvoice(FscNoticeEcomCancelInvoiceReqBO reqBO) {
        if (reqBO == null || StringUtils.isEmpty(reqBO.getMarkId())) {
            throw new FscBusinessException("191000", "入参[markId]为空");
        }
        // supplierId is only null-checked and then passed on in its toString form, so the external
        // request holds it as text.
        if (reqBO.getSupplierId() == null) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        FscEcomInvoiceCancelExternalReqBO externalReqBO = new FscEcomInvoiceCancelExternalReqBO();
        externalReqBO.setMarkId(reqBO.getMarkId());
        externalReqBO.setSupplierId(reqBO.getSupplierId().toString());
        FscNoticeEcomCancelInvoiceRspBO rspBO = new FscNoticeEcomCancelInvoiceRspBO();
        FscEcomInvoiceCancelExternalRspBO externalRspBO;
        try {
            externalRspBO = fscEcomInvoiceCancelExternalService.cancelInvoice(externalReqBO);
        } catch (FscBusinessException e) {
            log.error("通知电商取消发票失败", e);
            rspBO.setSuccess(false);
            rspBO.setResultMessage(e.getMessage());
            rspBO.setRespCode("191125");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }
        rspBO.setSuccess(externalRspBO.getSuccess());
        rspBO.setResultCode(externalRspBO.getResultCode());
        rspBO.setResultMessage(externalRspBO.getResultMessage());
        // Counts as cancelled only when success is TRUE, a result object exists, and cancelResult
        // equals the Integer 1. A null success, a missing result or any other cancelResult falls
        // to 191125.
        boolean cancelled = Boolean.TRUE.equals(externalRspBO.getSuccess()) && externalRspBO.getResult() != null
                && Integer.valueOf(1).equals(externalRspBO.getResult().getCancelResult());
        if (cancelled) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            // The description prefers the result's resultDesc and falls back to the top-level
            // resultMessage, which may itself be null.
            String desc = externalRspBO.getResult() != null && !StringUtils.isEmpty(externalRspBO.getResult().getResultDesc())
                    ? externalRspBO.getResult().getResultDesc() : externalRspBO.getResultMessage();
            rspBO.setRespCode("191125");
            rspBO.setRespDesc(desc);
            // resultMessage keeps the remote message when there is one and takes the chosen
            // description only when it is empty.
            if (StringUtils.isEmpty(rspBO.getResultMessage())) {
                rspBO.setResultMessage(desc);
            }
        }
        return rspBO;
    }
}
