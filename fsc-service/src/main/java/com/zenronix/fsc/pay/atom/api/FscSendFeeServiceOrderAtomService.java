/*
 * Declares the atom-level operation that sends a service-fee settlement bill for a given order id.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendFeeServiceOrderAtomRspBO;

public interface FscSendFeeServiceOrderAtomService {

    /**
     * 服务费结算单发送
     */
    FscSendFeeServiceOrderAtomRspBO sendFeeServiceOrder(FscSendFeeServiceOrderAtomReqBO reqBO);
}
