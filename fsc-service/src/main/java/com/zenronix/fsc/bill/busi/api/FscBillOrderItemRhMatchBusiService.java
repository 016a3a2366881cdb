/*
 * Declares one operation for Rh matching of bill order items.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderItemRhMatchBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderItemRhMatchBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderItemRhMatchBusiServiceImpl}.
 */
public interface FscBillOrderItemRhMatchBusiService {

    /**
     * Takes and returns the ItemRhMatch request and response BO pair.
     */
    FscBillOrderItemRhMatchBusiRspBO dealOrderItemRhMatch(FscBillOrderItemRhMatchBusiReqBO reqBO);
}
