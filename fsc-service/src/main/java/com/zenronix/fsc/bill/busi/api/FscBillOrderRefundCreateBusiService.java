/*
 * Declares one operation that creates a refund for a bill order.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderRefundCreateBusiServiceImpl}.
 */
public interface FscBillOrderRefundCreateBusiService {

    /**
     * Its request and response types are shared with dealRefundCreateNew.
     */
    FscBillOrderRefundCreateBusiRspBO dealRefundCreate(FscBillOrderRefundCreateBusiReqBO reqBO);
}
