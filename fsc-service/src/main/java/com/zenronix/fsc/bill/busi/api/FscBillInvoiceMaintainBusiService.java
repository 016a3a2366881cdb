/*
 * Declares one invoice upload operation for bills, taking the uploaded invoice data in a request
 * object and returning a response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoiceMaintainBusiServiceImpl}.
 */
public interface FscBillInvoiceMaintainBusiService {

    FscBillInvoiceMaintainBusiRspBO dealInvoiceUpload(FscBillInvoiceMaintainBusiReqBO reqBO);
}
