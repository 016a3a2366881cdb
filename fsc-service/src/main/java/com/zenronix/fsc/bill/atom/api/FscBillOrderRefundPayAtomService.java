/*
 * Declares four refund operations that take one request type and return one response type. The
 * first records a refund pay task. The other three each handle a different kind of refund data, so
 * one request object can be passed to any of them.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomRspBO;

public interface FscBillOrderRefundPayAtomService {
    //退款支付任务记录
    FscBillOrderRefundPayAtomRspBO recordRefundPay(FscBillOrderRefundPayAtomReqBO refundReqBO);

    //推送采购：推送退款信息
    FscBillOrderRefundPayAtomRspBO dealRefundPay(FscBillOrderRefundPayAtomReqBO refundReqBO);

    //推送采购：推送退款变更单信息
    FscBillOrderRefundPayAtomRspBO dealRefundChange(FscBillOrderRefundPayAtomReqBO refundReqBO);

    //推送采购：推送退货单信息
    FscBillOrderRefundPayAtomRspBO dealRefundBack(FscBillOrderRefundPayAtomReqBO refundReqBO);
}
