/*
 * Service contract that accepts payment callback content and answers with
 * FscPayBillCallbackBusiRspBO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;

/**
 * <p>Title: 结算中心-支付回调服务-payment-fsc</p>
 * <p>Description: 结算中心-支付回调服务-payment-fsc</p>
 */
public interface FscPayBillCallbackBusiService {

    /**
     * The request carries a single FscPayCallbackContentBO, and the reply carries a list of order
     * ids.
     */
    FscPayBillCallbackBusiRspBO dealPayBillCallback(FscPayBillCallbackBusiReqBO fscPayBillCallbackBusiReqBO);

}
