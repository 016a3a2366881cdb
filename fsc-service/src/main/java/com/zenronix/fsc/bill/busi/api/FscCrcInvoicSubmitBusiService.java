/*
 * One submit operation, InvoicSubmit, takes the request object and returns the response object,
 * and implementers must keep this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiRspBO;

/**
 * Service contract implemented by {@code FscCrcInvoicSubmitBusiServiceImpl}.
 */
public interface FscCrcInvoicSubmitBusiService {

    FscCrcInvoicSubmitBusiRspBO InvoicSubmit(FscCrcInvoicSubmitBusiReqBO reqBO);
}
