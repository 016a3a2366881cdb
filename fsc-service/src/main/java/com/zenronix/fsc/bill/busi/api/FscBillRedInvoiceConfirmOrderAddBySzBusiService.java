/*
 * Declares adding a red invoice confirm order by Sz. It also declares recording the sync failure
 * reason for an order.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddBySzReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddBySzRspBO;

/**
 * Service contract implemented by {@code FscBillRedInvoiceConfirmOrderAddBySzBusiServiceImpl}.
 */
public interface FscBillRedInvoiceConfirmOrderAddBySzBusiService {

    /**
     * Takes and returns the AddBySz request and response BO pair.
     */
    FscBillRedInvoiceConfirmOrderAddBySzRspBO redInvoiceConfirmOrderAddBySz(FscBillRedInvoiceConfirmOrderAddBySzReqBO reqBO);

    /**
     * Returns nothing. It takes the failure text together with the order id and tenant id.
     */
    void syncOrderFailReason(Long fscOrderId, Long sysTenantId, String failReason);
}
