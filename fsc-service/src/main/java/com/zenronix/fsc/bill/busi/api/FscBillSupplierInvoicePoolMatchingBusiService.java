/*
 * Declares one operation that matches against the supplier invoice pool.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSupplierInvoicePoolMatchingBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierInvoicePoolMatchingBusiRspBO;

/**
 * Service contract implemented by {@code FscBillSupplierInvoicePoolMatchingBusiServiceImpl}.
 */
public interface FscBillSupplierInvoicePoolMatchingBusiService {

    /**
     * Takes and returns the InvoicePoolMatching request and response BO pair.
     */
    FscBillSupplierInvoicePoolMatchingBusiRspBO invoicePoolMatching(FscBillSupplierInvoicePoolMatchingBusiReqBO reqBO);
}
