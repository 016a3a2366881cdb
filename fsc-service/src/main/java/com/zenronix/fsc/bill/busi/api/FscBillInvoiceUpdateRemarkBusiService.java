package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUpdateRemarkBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUpdateRemarkBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillInvoiceUpdateRemarkBusiService {

    FscBillInvoiceUpdateRemarkBusiRspBO updateInvoiceOrderRemark(FscBillInvoiceUpdateRemarkBusiReqBO reqBO);
}
