/*
 * Declares one operation that records a refund payment.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundPayBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderRefundPayBusiServiceImpl}.
 */
public interface FscBillOrderRefundPayBusiService {

    /**
     * Takes and returns the RefundPay request and response BO pair.
     */
    FscBillOrderRefundPayBusiRspBO dealRecordRefundPay(FscBillOrderRefundPayBusiReqBO reqBO);
}
