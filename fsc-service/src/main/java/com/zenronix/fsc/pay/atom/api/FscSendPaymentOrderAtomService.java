/*
 * Contract with one method that takes a send-payment-order request and returns its response.
 * Despite the shared name, it is separate from FscDealPaySuccessAtomService's method.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;

/**
 * FscSendPaymentOrderAtomService: busi/atom service, methods of FscSendPaymentOrderAtomServiceImpl.
 */
public interface FscSendPaymentOrderAtomService {

    FscSendPaymentOrderAtomRspBO dealPaySuccess(FscSendPaymentOrderAtomReqBO atomReqBO);
}
