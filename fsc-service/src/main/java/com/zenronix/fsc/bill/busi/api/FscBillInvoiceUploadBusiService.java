/*
 * Declares one contract: dealInvoiceUpload accepts an FscBillInvoiceUploadBusiReqBO and returns an
 * FscBillInvoiceUploadBusiRspBO for the same call.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;

public interface FscBillInvoiceUploadBusiService {

    FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO);
}
