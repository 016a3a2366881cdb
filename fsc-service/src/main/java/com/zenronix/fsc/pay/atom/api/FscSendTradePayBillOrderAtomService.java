/*
 * One-method contract mapping a FscSendTradePayBillOrderAtomReqBO to a
 * FscSendTradePayBillOrderAtomRspBO. Implementations hold all behaviour.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendTradePayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendTradePayBillOrderAtomRspBO;

public interface FscSendTradePayBillOrderAtomService {
    FscSendTradePayBillOrderAtomRspBO sendTradePayBillOrder(FscSendTradePayBillOrderAtomReqBO reqBO);
}
