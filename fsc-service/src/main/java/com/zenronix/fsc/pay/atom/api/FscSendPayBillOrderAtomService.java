/*
 * One-method contract that takes a request object and returns a response object. All behaviour
 * lives in implementations.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderAtomRspBO;

/**
 * @Description: 推送收款单
 **/
public interface FscSendPayBillOrderAtomService {
    FscSendPayBillOrderAtomRspBO sendPayBillOrder(FscSendPayBillOrderAtomReqBO reqBO);
}
