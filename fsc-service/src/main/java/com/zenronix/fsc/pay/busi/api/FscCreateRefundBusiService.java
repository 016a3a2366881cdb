/*
 * Declares a single refund-creation operation that takes a request object and returns a response
 * object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscCreateRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreateRefundBusiRspBO;

public interface FscCreateRefundBusiService {

    FscCreateRefundBusiRspBO createRefund(FscCreateRefundBusiReqBO fscCreateRefundBusiReqBO);
}
