/*
 * Declares dealPaySuccess, which takes and returns atom-layer types rather than busi.bo ones:
 * FscSendPaymentOrderAtomReqBO and FscSendPaymentOrderAtomRspBO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;

/**
 * FscSendPaymentOrderBusiService: busi/atom service, methods of FscSendPaymentOrderBusiServiceImpl.
 */
public interface FscSendPaymentOrderBusiService {

    FscSendPaymentOrderAtomRspBO dealPaySuccess(FscSendPaymentOrderAtomReqBO atomReqBO);
}
