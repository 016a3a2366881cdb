/*
 * Contract with a single backspace operation that takes and returns the bill invoice edit request
 * and response types.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiRspBO;

/**
 * Service contract implemented by {@code FscBackspaceBusiServiceImpl}.
 */
public interface FscBackspaceBusiService {

    FscBillInvoiceEditBusiRspBO backspace(FscBillInvoiceEditBusiReqBO reqBO);
}
