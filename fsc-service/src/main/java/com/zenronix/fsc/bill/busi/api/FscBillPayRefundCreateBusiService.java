/*
 * Declares one operation that creates a pay refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillPayRefundCreateBusiServiceImpl}.
 */
public interface FscBillPayRefundCreateBusiService {

    /**
     * Takes and returns the PayRefundCreate request and response BO pair.
     */
    FscBillPayRefundCreateBusiRspBO dealPayRefundCreate(FscBillPayRefundCreateBusiReqBO reqBO);
}
