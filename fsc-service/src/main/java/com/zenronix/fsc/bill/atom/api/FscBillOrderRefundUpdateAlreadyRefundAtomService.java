/*
 * Declares one operation that takes a request holding only a refund id. It returns a response with
 * no fields beyond its base type.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomRspBO;

public interface FscBillOrderRefundUpdateAlreadyRefundAtomService {
    //退款变更记录
    FscBillOrderRefundUpdateAlreadyRefundAtomRspBO recordRefundUpdateAlreadyRefund(FscBillOrderRefundUpdateAlreadyRefundAtomReqBO refundReqBO);
}
