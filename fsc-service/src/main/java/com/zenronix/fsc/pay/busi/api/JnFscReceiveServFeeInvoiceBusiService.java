/*
 * Declares the business operation that takes an order ID with a list of invoices and their
 * attachments and returns a base response.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.JnFscReceiveServFeeInvoiceBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.JnFscReceiveServFeeInvoiceBusiRspBO;

/**
 * @program: fsc
 * @description: 售后费结算单发票明细传送
 **/
public interface JnFscReceiveServFeeInvoiceBusiService {

    /**
     * The response type adds no fields of its own, so callers read only the fields inherited from
     * FscRspBaseBO.
     */
    JnFscReceiveServFeeInvoiceBusiRspBO dealSapInvoice(JnFscReceiveServFeeInvoiceBusiReqBO busiReqBO);
}
