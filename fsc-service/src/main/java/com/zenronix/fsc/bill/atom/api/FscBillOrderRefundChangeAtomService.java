/*
 * Declares one operation that records a refund change from a request object and returns a response
 * object.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;

public interface FscBillOrderRefundChangeAtomService {
    //退款变更记录
    FscBillOrderRefundChangeAtomRspBO recordRefundChange(FscBillOrderRefundChangeAtomReqBO refundReqBO);
}
