package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePostInsertBusiReqBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillInvoicePostInsertBusiService {

    void dealInvoicePostInsert(FscBillInvoicePostInsertBusiReqBO reqBO);
}
