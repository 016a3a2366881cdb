/*
 * Declares one operation that confirms a pay refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiRspBO;

/**
 * Service contract implemented by {@code FscBillPayRefundConfirmBusiServiceImpl}.
 */
public interface FscBillPayRefundConfirmBusiService {

    /**
     * Takes and returns the PayRefundConfirm request and response BO pair.
     */
    FscBillPayRefundConfirmBusiRspBO dealPayRefundConfirm(FscBillPayRefundConfirmBusiReqBO reqBO);
}
