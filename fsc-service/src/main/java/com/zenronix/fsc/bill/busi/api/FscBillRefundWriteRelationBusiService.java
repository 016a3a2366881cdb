/*
 * Declares one operation that writes refund relations.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRefundWriteRelationBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRefundWriteRelationBusiRspBO;

/**
 * Service contract implemented by {@code FscBillRefundWriteRelationBusiServiceImpl}.
 */
public interface FscBillRefundWriteRelationBusiService {

    /**
     * Takes and returns the RefundWriteRelation request and response BO pair.
     */
    FscBillRefundWriteRelationBusiRspBO dealRefundWriteRelation(FscBillRefundWriteRelationBusiReqBO reqBO);
}
