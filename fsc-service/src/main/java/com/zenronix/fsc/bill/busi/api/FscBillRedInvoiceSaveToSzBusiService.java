/*
 * Declares one operation that saves a red invoice to Sz.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveToSzBusiRspBO;

/**
 * Service contract implemented by {@code FscBillRedInvoiceSaveToSzBusiServiceImpl}.
 */
public interface FscBillRedInvoiceSaveToSzBusiService {

    /**
     * Takes and returns the SaveToSz request and response BO pair.
     */
    FscBillRedInvoiceSaveToSzBusiRspBO redInvoiceSaveToSz(FscBillRedInvoiceSaveToSzBusiReqBO reqBO);
}
