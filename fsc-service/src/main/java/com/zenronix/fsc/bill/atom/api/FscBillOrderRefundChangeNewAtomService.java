/*
 * Declares two refund change operations that take the same request type and return the same
 * response type, so one request object can be passed to either.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;

public interface FscBillOrderRefundChangeNewAtomService {
    //退款变更记录
    FscBillOrderRefundChangeAtomRspBO recordRefundChangeNew(FscBillOrderRefundChangeAtomReqBO refundReqBO);

    //推送采购：修改业务单推送采购信息
    FscBillOrderRefundChangeAtomRspBO recordRefundPostStatus(FscBillOrderRefundChangeAtomReqBO refundReqBO);

}
