/*
 * Declares one invoice upload operation that maps an upload request BO to its response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoiceUploadCrcExtBusiImpl}.
 */
public interface FscBillInvoiceUploadCrcExtBusiService {

    /**
     * Takes the same request and response types as dealInvoiceUploadNoFlow, so one request object
     * fits either route.
     */
    FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO);
}
