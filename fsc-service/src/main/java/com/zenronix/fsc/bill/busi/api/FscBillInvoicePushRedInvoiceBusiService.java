package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePushRedInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePushRedInvoiceBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillInvoicePushRedInvoiceBusiService {

    FscBillInvoicePushRedInvoiceBusiRspBO billPushRedInvoice(FscBillInvoicePushRedInvoiceBusiReqBO reqBO);
}
