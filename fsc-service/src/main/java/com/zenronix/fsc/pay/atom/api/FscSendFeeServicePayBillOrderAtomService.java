/*
 * Declares a one-method contract. The implementation, not this interface, decides how the request
 * becomes the returned response.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendFeeServicePayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendFeeServicePayBillOrderAtomRspBO;

public interface FscSendFeeServicePayBillOrderAtomService {


    FscSendFeeServicePayBillOrderAtomRspBO sendFeeServicePayBillOrder(FscSendFeeServicePayBillOrderAtomReqBO reqBO);
}
