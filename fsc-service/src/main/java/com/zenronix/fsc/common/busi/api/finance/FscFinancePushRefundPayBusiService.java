/*
 * Declares two operations sharing one request and one response type: a refund-pay push and an
 * update of the failure log.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundPayBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundPayBusiRspBO;

/**
 * Service implemented by FscFinancePushRefundPayBusiServiceImpl.
 */
public interface FscFinancePushRefundPayBusiService {

    FscFinancePushRefundPayBusiRspBO dealPushRefundPay(FscFinancePushRefundPayBusiReqBO reqBO);

    /**
     * Takes the same request type as dealPushRefundPay.
     */
    FscFinancePushRefundPayBusiRspBO updateFailLog(FscFinancePushRefundPayBusiReqBO reqBO);
}
