/*
 * Declares one operation, dealConsolidatedPay, which accepts a consolidated-pay creation request
 * and returns the matching response object to callers.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDealConsolidatedPayPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealConsolidatedPayPayCreateBusiRspBO;

public interface FscDealConsolidatedPayPayCreateBusiService {

    FscDealConsolidatedPayPayCreateBusiRspBO dealConsolidatedPay(FscDealConsolidatedPayPayCreateBusiReqBO busiReqBO);
}
