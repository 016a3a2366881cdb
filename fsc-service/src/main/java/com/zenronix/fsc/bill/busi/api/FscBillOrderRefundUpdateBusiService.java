/*
 * Declares one operation that updates a bill order refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderRefundUpdateBusiServiceImpl}.
 */
public interface FscBillOrderRefundUpdateBusiService {

    /**
     * The same request and response types are used by FscBillOrderNewRefundUpdateBusiService.
     */
    FscBillOrderRefundUpdateBusiRspBO dealRefundUpdate(FscBillOrderRefundUpdateBusiReqBO reqBO);
}
