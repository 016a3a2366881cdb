/*
 * Declares one operation, dealRefund, mapping a refund request object to a response object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiRspBO;

public interface FscDealRefundBusiService {

    FscDealRefundBusiRspBO dealRefund(FscDealRefundBusiReqBO req);
}
