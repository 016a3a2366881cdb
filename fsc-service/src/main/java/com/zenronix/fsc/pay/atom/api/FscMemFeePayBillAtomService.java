/*
 * Single-method contract that takes a FscMemFeePayBillAtomReqBO and returns a
 * FscMemFeePayBillAtomRspBO.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscMemFeePayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscMemFeePayBillAtomRspBO;

public interface FscMemFeePayBillAtomService {

    FscMemFeePayBillAtomRspBO dealMemFeePayBill(FscMemFeePayBillAtomReqBO reqBO);

}
