/*
 * Declares one operation that handles a refund callback request and returns a response object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscRefundCallBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscRefundCallBackBusiRspBO;

public interface FscRefundCallBackBusiService {

    FscRefundCallBackBusiRspBO dealRefundCallBack(FscRefundCallBackBusiReqBO busiReqBO);
}
