package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSetBillDateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSetBillDateBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillInvoiceSetBillDateBusiService {

    FscBillInvoiceSetBillDateBusiRspBO setBillDate(FscBillInvoiceSetBillDateBusiReqBO reqBO);
}
