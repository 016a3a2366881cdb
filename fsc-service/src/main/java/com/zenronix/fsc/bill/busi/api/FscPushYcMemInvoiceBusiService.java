package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPushYcMemInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushYcMemInvoiceBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscPushYcMemInvoiceBusiService {

    FscPushYcMemInvoiceBusiRspBO dealPushMemInvoice(FscPushYcMemInvoiceBusiReqBO reqBO);
}
