/*
 * One-method contract. sendPaymentRQOrder takes the RQ request object and returns the matching RQ
 * response object.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendPaymentRQOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentRQOrderAtomRspBO;

/**
 * @Description: 推送付款单
 **/
public interface FscSendPaymentRQOrderAtomService {
    FscSendPaymentRQOrderAtomRspBO sendPaymentRQOrder(FscSendPaymentRQOrderAtomReqBO reqBO);
}
