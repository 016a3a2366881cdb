/*
 * Declares a single query contract: queryEcomInvoicePost reads an
 * FscBillEcomQueryInvoicePostBusiReqBO and answers with its paired response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiRspBO;

public interface FscBillEcomQueryInvoicePostBusiService {

    FscBillEcomQueryInvoicePostBusiRspBO queryEcomInvoicePost(FscBillEcomQueryInvoicePostBusiReqBO reqBO);
}
