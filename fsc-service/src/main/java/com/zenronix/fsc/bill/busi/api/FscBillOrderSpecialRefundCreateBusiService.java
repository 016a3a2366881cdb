/*
 * Declares one operation that creates a special refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderSpecialRefundCreateBusiServiceImpl}.
 */
public interface FscBillOrderSpecialRefundCreateBusiService {

    /**
     * The cancel, update and push-to-Yc operations live in sibling interfaces, each with its own
     * BOs.
     */
    FscBillOrderSpecialRefundCreateBusiRspBO dealSpecialRefundCreate(FscBillOrderSpecialRefundCreateBusiReqBO reqBO);
}
