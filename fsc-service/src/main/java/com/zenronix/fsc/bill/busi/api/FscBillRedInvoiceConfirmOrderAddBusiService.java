/*
 * Declares one operation that adds a red invoice confirm order.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddRspBO;

/**
 * Service contract implemented by {@code FscBillRedInvoiceConfirmOrderAddBusiServiceImpl}.
 */
public interface FscBillRedInvoiceConfirmOrderAddBusiService {

    /**
     * Takes and returns the RedInvoiceConfirmOrderAdd request and response BO pair.
     */
    FscBillRedInvoiceConfirmOrderAddRspBO redInvoiceConfirmOrderAdd(FscBillRedInvoiceConfirmOrderAddReqBO reqBO);
}
