/*
 * Declares one operation that creates a reopen should-pay record from its request BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateReopenShouldPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateReopenShouldPayBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderCreateReopenShouldPayBusiServiceImpl}.
 */
public interface FscBillOrderCreateReopenShouldPayBusiService {

    /**
     * Takes the ReopenShouldPay request BO and returns its matching response BO.
     */
    FscBillOrderCreateReopenShouldPayBusiRspBO createReopenShouldPay(FscBillOrderCreateReopenShouldPayBusiReqBO reqBO);
}
