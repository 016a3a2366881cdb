/*
 * Declares one fallback operation whose method is named dealRefundPayFallBack while its request
 * and response types are refund-invoice fallback objects.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceFallBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceFallBackBusiRspBO;

/**
 * Service implemented by FscFinanceRefundInvoiceFallBackBusiServiceImpl.
 */
public interface FscFinanceRefundInvoiceFallBackBusiService {

    FscFinanceRefundInvoiceFallBackBusiRspBO dealRefundPayFallBack(FscFinanceRefundInvoiceFallBackBusiReqBO reqBO);
}
