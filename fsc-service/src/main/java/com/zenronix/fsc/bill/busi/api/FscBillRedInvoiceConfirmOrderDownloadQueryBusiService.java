package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadQueryReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadQueryRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillRedInvoiceConfirmOrderDownloadQueryBusiService {

    FscBillRedInvoiceConfirmOrderDownloadQueryRspBO redInvoiceConfirmOrderDownloadQuery(FscBillRedInvoiceConfirmOrderDownloadQueryReqBO reqBO);
}
