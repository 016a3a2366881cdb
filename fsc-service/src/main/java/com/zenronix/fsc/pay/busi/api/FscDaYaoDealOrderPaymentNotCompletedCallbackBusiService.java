/*
 * Declares a single callback operation that takes fscShouldPayId, orderId, saleVoucherId and the
 * isSucceed flag in one request and returns the matching callback response object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo;

public interface FscDaYaoDealOrderPaymentNotCompletedCallbackBusiService {

    /**
     * 订单生成后，支付未完成对账异常回调处理
     */
    FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo dealOrderPaymentNotCompletedCallback(FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo fscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo);
}
