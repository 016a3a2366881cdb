/*
 * Service contract for paying a service fee, exposing the single method dealServicePayConfirm with
 * its own request and response types.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscServiceFeePayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePayConfirmBusiRspBO;

/**
 * <p>Title: 结算中心-服务费付款-服务接口-payment-fsc</p>
 * <p>Description: 结算中心-服务费付款-服务接口-payment-fsc</p>
 */
public interface FscServiceFeePayConfirmBusiService {
    FscServiceFeePayConfirmBusiRspBO dealServicePayConfirm(FscServiceFeePayConfirmBusiReqBO reqBO);
}
