/*
 * Declares one operation, invoiceVerify, that takes a batch invoice verify request and returns the
 * matching batch verify response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiBatchInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiBatchInvoiceVerifyRspBO;

/**
 * Service contract of BusiBatchInvoiceVerifyServiceImpl.
 */
public interface BusiBatchInvoiceVerifyService {

    BusiBatchInvoiceVerifyRspBO invoiceVerify(BusiBatchInvoiceVerifyReqBO reqBO);
}
