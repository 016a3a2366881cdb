/*
 * Declares one operation that updates a pay refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundUpdateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillPayRefundUpdateBusiServiceImpl}.
 */
public interface FscBillPayRefundUpdateBusiService {

    /**
     * Takes and returns the PayRefundUpdate request and response BO pair.
     */
    FscBillPayRefundUpdateBusiRspBO dealPayRefundUpdate(FscBillPayRefundUpdateBusiReqBO reqBO);
}
