package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillInvoiceUploadNoFlowBusiService {

    FscBillInvoiceUploadBusiRspBO dealInvoiceUploadNoFlow(FscBillInvoiceUploadBusiReqBO reqBO);
}
