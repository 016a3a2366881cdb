/*
 * Declares one operation that reopens an invoice.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiRspBO;

/**
 * Service contract implemented by {@code FscBillReopenInvoiceBusiServiceImpl}.
 */
public interface FscBillReopenInvoiceBusiService {

    /**
     * Takes and returns the ReopenInvoice request and response BO pair.
     */
    FscBillReopenInvoiceBusiRspBO dealInvoiceReopen(FscBillReopenInvoiceBusiReqBO reqBO);
}
