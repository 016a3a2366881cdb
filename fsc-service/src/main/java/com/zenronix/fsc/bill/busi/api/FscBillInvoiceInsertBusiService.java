/*
 * Declares invoice insertion: dealInvoiceInsert returns a response, while insertBooked takes the
 * same request type but returns nothing.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceInsertBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceInsertBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoiceInsertBusiImpl}.
 */
public interface FscBillInvoiceInsertBusiService {

    FscBillInvoiceInsertBusiRspBO dealInvoiceInsert(FscBillInvoiceInsertBusiReqBO reqBO);

    void insertBooked(FscBillInvoiceInsertBusiReqBO reqBO);
}
