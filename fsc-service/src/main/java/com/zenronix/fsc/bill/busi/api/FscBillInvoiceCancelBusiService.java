/*
 * Declares one invoice cancel operation, with the cancel request and its outcome carried in their
 * own request and response objects.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceCancelBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoiceCancelBusiServiceImpl}.
 */
public interface FscBillInvoiceCancelBusiService {

    FscBillInvoiceCancelBusiRspBO dealInvoiceCancel(FscBillInvoiceCancelBusiReqBO reqBO);
}
