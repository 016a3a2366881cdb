/*
 * Contract with a single operation that handles the upload of invoices when bill adjustment
 * invoices are maintained, answering with one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceMaintainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceMaintainBusiRspBO;

/**
 * Service contract implemented by {@code FscBillAdjustInvoiceMaintainBusiServiceImpl}.
 */
public interface FscBillAdjustInvoiceMaintainBusiService {

    FscBillAdjustInvoiceMaintainBusiRspBO dealInvoiceUpload(FscBillAdjustInvoiceMaintainBusiReqBO reqBO);
}
