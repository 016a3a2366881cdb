/*
 * Passes order data to the payment center; the void return gives callers no result to check.
 */
package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.PayOrderDownReqBO;

/**
 * 支付中心订单下发服务
 * 入参:订单信息 接收:支付中心
 * 出参:无
 */

public interface PayOrderDownService {
    void payOrderDown(PayOrderDownReqBO payOrderDownReqBO);
}
