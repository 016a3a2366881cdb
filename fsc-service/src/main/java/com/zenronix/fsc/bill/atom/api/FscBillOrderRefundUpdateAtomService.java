/*
 * Declares one refund update operation that takes its own request type and returns its own
 * response type.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAtomRspBO;

public interface FscBillOrderRefundUpdateAtomService {
    //退款变更记录
    FscBillOrderRefundUpdateAtomRspBO recordRefundUpdate(FscBillOrderRefundUpdateAtomReqBO refundReqBO);
}
