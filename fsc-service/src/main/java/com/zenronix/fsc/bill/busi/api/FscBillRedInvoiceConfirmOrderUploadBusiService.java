/*
 * Declares one operation that uploads a red invoice confirm order.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderUploadReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderUploadRspBO;

/**
 * Service contract implemented by {@code FscBillRedInvoiceConfirmOrderUploadBusiServiceImpl}.
 */
public interface FscBillRedInvoiceConfirmOrderUploadBusiService {

    /**
     * Takes and returns the ConfirmOrderUpload request and response BO pair.
     */
    FscBillRedInvoiceConfirmOrderUploadRspBO redInvoiceConfirmOrderUpload( FscBillRedInvoiceConfirmOrderUploadReqBO reqBO);
}
