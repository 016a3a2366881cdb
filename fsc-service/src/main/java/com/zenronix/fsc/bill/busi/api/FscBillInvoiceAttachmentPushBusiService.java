/*
 * Declares one operation that pushes invoice attachment files to UIP, described by a request
 * holding the file list and the user and business codes.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentPushBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentPushBusiRspBO;

public interface FscBillInvoiceAttachmentPushBusiService {

    /**
     * 发票附件推送
     */
    FscBillInvoiceAttachmentPushBusiRspBO dealInvoiceAttachmentPushToUip(FscBillInvoiceAttachmentPushBusiReqBO fscBillInvoiceAttachmentPushBusiReqBO);
}
