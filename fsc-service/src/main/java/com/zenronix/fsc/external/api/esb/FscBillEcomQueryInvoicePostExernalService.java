/*
 * Its shown implementation rejects a null request or a null markId, then returns the parsed
 * partner reply without checking any result code.
 */
package com.zenronix.fsc.external.api.esb;

import com.zenronix.fsc.external.api.bo.FscBillEcomQueryInvoicePostExernalReqBO;
import com.zenronix.fsc.external.api.bo.FscBillEcomQueryInvoicePostExernalRspBO;

/**
 * Written from FscBillEcomQueryInvoicePostExernalServiceImpl.java.
 */
public interface FscBillEcomQueryInvoicePostExernalService {

    FscBillEcomQueryInvoicePostExernalRspBO queryEcomInvoicePost(FscBillEcomQueryInvoicePostExernalReqBO reqBO);
}
