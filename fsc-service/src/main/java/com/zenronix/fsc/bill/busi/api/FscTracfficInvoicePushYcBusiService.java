/*
 * Declares two operations that share one request type and one response type.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoicePushYcBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoicePushYcBusiRspBO;

/**
 * Service contract implemented by {@code FscTracfficInvoicePushYcBusiServiceImpl}.
 */
public interface FscTracfficInvoicePushYcBusiService {

    FscTracfficInvoicePushYcBusiRspBO dealFscTracfficInvoicePushYc(FscTracfficInvoicePushYcBusiReqBO reqBO);

    /**
     * Same signature as dealFscTracfficInvoicePushYc; only the implementation tells them apart.
     */
    FscTracfficInvoicePushYcBusiRspBO dealUpdateOrder(FscTracfficInvoicePushYcBusiReqBO reqBO);
}
