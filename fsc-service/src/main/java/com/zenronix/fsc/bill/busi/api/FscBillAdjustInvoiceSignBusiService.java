/*
 * Declares the adjustment invoice sign operation, which takes an adjustment request but returns
 * the order-side sign response type rather than an adjustment-specific one.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;

/**
 * Service contract implemented by {@code FscBillAdjustInvoiceSignBusiServiceImpl}.
 */
public interface FscBillAdjustInvoiceSignBusiService {

    FscBillOrderInvoiceSignBusiRspBO dealAdjustInvoiceSign(FscBillAdjustInvoiceSignBusiReqBO reqBO);
}
