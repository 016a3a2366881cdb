/*
 * Contract with one operation, queryEcomInvoicePost, which maps a
 * FscBillEcomQueryInvoicePostExernalReqBO request to a FscBillEcomQueryInvoicePostExernalRspBO
 * response.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscBillEcomQueryInvoicePostExernalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillEcomQueryInvoicePostExernalRspBO;

public interface FscBillEcomQueryInvoicePostExernalService {

    FscBillEcomQueryInvoicePostExernalRspBO queryEcomInvoicePost(FscBillEcomQueryInvoicePostExernalReqBO reqBO);
}
