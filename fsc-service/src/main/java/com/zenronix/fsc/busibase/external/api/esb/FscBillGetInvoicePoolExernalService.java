/*
 * Contract whose one operation, getInvoicePoolExernal, accepts FscBillGetInvoicePoolExernalReqBO
 * and returns FscBillGetInvoicePoolExernalRspBO, with no shared state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscBillGetInvoicePoolExernalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetInvoicePoolExernalRspBO;

/**
 * FscBillGetInvoicePoolExernalService
 */
public interface FscBillGetInvoicePoolExernalService {

    FscBillGetInvoicePoolExernalRspBO getInvoicePoolExernal(FscBillGetInvoicePoolExernalReqBO reqBO);
}
