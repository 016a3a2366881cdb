/*
 * Declares two operations over the same request and response types: a refund-invoice push and a
 * push-failure update.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundInvoiceBusiRspBO;

/**
 * Service implemented by FscFinancePushRefundInvoiceBusiServiceImpl.
 */
public interface FscFinancePushRefundInvoiceBusiService {

    FscFinancePushRefundInvoiceBusiRspBO dealPushRefundInvoice(FscFinancePushRefundInvoiceBusiReqBO reqBO);

    /**
     * Shares the push request type, so the same request object type reaches either method.
     */
    FscFinancePushRefundInvoiceBusiRspBO updatePushFail(FscFinancePushRefundInvoiceBusiReqBO reqBO);
}
