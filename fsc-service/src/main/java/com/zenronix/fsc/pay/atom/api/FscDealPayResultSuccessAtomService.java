/*
 * Declares a one-method atom service contract that takes a payment-success request object and
 * returns its response.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomRspBO;

/**
 * 功能说明：确认登记付款申请，处理支付成功结果；
 */
public interface FscDealPayResultSuccessAtomService {

    /**
     * Results reach callers only through the returned object, as no checked exceptions are
     * declared.
     */
    FscDealPayResultSuccessAtomRspBO dealPaySuccess(FscDealPayResultSuccessAtomReqBO reqBO);

}
