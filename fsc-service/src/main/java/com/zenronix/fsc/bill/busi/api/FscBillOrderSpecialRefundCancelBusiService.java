/*
 * Declares one operation that cancels a special refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCancelBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderSpecialRefundCancelBusiServiceImpl}.
 */
public interface FscBillOrderSpecialRefundCancelBusiService {

    /**
     * Works with the SpecialRefundCancel BO pair, which is separate from the create, update and
     * push types.
     */
    FscBillOrderSpecialRefundCancelBusiRspBO dealSpecialRefundCancel(FscBillOrderSpecialRefundCancelBusiReqBO reqBO);
}
