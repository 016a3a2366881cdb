/*
 * Contract with a single operation that retrieves a bill's invoices again from one request and
 * returns one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceRetrieveAgainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceRetrieveAgainBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoiceRetrieveAgainBusiServiceImpl}.
 */
public interface FscBillInvoiceRetrieveAgainBusiService {

    FscBillInvoiceRetrieveAgainBusiRspBO invoiceRetrieveAgain(FscBillInvoiceRetrieveAgainBusiReqBO reqBO);
}
