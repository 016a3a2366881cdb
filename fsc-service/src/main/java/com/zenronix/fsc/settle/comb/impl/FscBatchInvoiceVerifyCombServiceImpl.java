/*
 * Adapts the combined batch invoice verify call to the business service. It copies matching
 * properties from the combined request into a business request, calls
 * BusiBatchInvoiceVerifyService, and copies the business reply back into a combined response.
 */
package com.zenronix.fsc.settle.comb.impl;

import com.zenronix.fsc.settle.busi.api.BusiBatchInvoiceVerifyService;
import com.zenronix.fsc.settle.busi.api.bo.BusiBatchInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiBatchInvoiceVerifyRspBO;
import com.zenronix.fsc.settle.comb.api.FscBatchInvoiceVerifyCombService;
import com.zenronix.fsc.settle.comb.api.bo.FscBatchInvoiceVerifyCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscBatchInvoiceVerifyCombRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开票通知单批量核对签收组合服务：交给批量核对签收业务服务处理。
 */
@Service
public class FscBatchInvoiceVerifyCombServiceImpl implements FscBatchInvoiceVerifyCombService {

    @Autowired
    private BusiBatchInvoiceVerifyService busiBatchInvoiceVerifyService;

    @Override
    public FscBatchInvoiceVerifyCombRspBO invoiceVerify(FscBatchInvoiceVerifyCombReqBO reqBO) {
        BusiBatchInvoiceVerifyReqBO busiReqBO = new BusiBatchInvoiceVerifyReqBO();
        // Spring's copyProperties copies only properties with the same name and an assignable
        // type; a null reqBO makes it throw IllegalArgumentException.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        BusiBatchInvoiceVerifyRspBO busiRspBO = busiBatchInvoiceVerifyService.invoiceVerify(busiReqBO);
        FscBatchInvoiceVerifyCombRspBO rspBO = new FscBatchInvoiceVerifyCombRspBO();
        // A null business reply yields an empty response with no respCode or respDesc set.
        if (busiRspBO != null) {
            BeanUtils.copyProperties(busiRspBO, rspBO);
        }
        return rspBO;
    }
}
