/*
 * One-method contract. dealPaySuccess takes and returns the FscSendPaymentOrderAtom request and
 * response types.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;

public interface FscSendPaymentDLOrderAtomService {

    FscSendPaymentOrderAtomRspBO dealPaySuccess (FscSendPaymentOrderAtomReqBO reqBo);
}
