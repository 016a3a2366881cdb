package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceStageSplitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceStageSplitBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillInvoiceStageSplitBusiService {

    FscBillInvoiceStageSplitBusiRspBO dealInvoiceStageSplit(FscBillInvoiceStageSplitBusiReqBO reqBO);
}
