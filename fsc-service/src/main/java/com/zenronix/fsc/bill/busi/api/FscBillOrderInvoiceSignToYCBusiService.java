/*
 * Declares one operation that sends an order invoice sign to YC.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderInvoiceSignToYCBusiServiceImpl}.
 */
public interface FscBillOrderInvoiceSignToYCBusiService {

    /**
     * Takes and returns the SignToYC BO pair, which is separate from the sign-apply types.
     */
    FscBillOrderInvoiceSignToYCBusiRspBO dealOrderInvoiceSignToYC(FscBillOrderInvoiceSignToYCBusiReqBO reqBO);
}
