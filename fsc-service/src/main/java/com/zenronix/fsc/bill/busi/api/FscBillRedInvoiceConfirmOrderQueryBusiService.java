/*
 * Declares one query operation for red invoice confirm orders.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQueryReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQueryRspBO;

/**
 * Service contract implemented by {@code FscBillRedInvoiceConfirmOrderQueryBusiServiceImpl}.
 */
public interface FscBillRedInvoiceConfirmOrderQueryBusiService {

    /**
     * This query is separate from the BySz query and has its own request and response BOs.
     */
    FscBillRedInvoiceConfirmOrderQueryRspBO redInvoiceConfirmOrderQuery(FscBillRedInvoiceConfirmOrderQueryReqBO reqBO);
}
