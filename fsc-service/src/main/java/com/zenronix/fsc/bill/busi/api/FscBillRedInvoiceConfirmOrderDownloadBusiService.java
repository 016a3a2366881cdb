package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillRedInvoiceConfirmOrderDownloadBusiService {

    FscBillRedInvoiceConfirmOrderDownloadRspBO redInvoiceConfirmOrderDownload(FscBillRedInvoiceConfirmOrderDownloadReqBO reqBO);
}
