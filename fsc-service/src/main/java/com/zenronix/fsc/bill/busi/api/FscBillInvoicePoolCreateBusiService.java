/*
 * Declares one invoice pool creation operation, which takes a single request object and returns a
 * single response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePoolCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePoolCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoicePoolCreateBusiServiceImpl}.
 */
public interface FscBillInvoicePoolCreateBusiService {

    FscBillInvoicePoolCreateBusiRspBO invoicePoolCreate(FscBillInvoicePoolCreateBusiReqBO reqBO);
}
