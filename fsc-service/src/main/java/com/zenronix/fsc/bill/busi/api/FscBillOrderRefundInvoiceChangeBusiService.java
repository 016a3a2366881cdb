/*
 * Declares two operations on refund invoices. One handles an invoice change and the other handles
 * invoice status.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundInvoiceChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundInvoiceChangeBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderRefundInvoiceChangeBusiServiceImpl}.
 */
public interface FscBillOrderRefundInvoiceChangeBusiService {

    /**
     * Takes and returns the RefundInvoiceChange request and response BO pair.
     */
    FscBillOrderRefundInvoiceChangeBusiRspBO dealRefundInvoiceChange(FscBillOrderRefundInvoiceChangeBusiReqBO reqBO);

    /**
     * Shares its request and response types with dealRefundInvoiceChange, so one BO pair serves
     * both calls.
     */
    FscBillOrderRefundInvoiceChangeBusiRspBO dealRefundInvoiceStatus(FscBillOrderRefundInvoiceChangeBusiReqBO reqBO);
}
