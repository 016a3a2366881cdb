/*
 * A single query operation, invoiceQryToSz, maps one request object to one response object, and
 * implementing classes must supply it.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiRspBO;

/**
 * Service contract implemented by {@code FscCrcInvoiceQryToSzBusiServiceImpl}.
 */
public interface FscCrcInvoiceQryToSzBusiService {

    FscCrcInvoiceQryToSzBusiRspBO invoiceQryToSz(FscCrcInvoiceQryToSzBusiReqBO reqBO);
}
