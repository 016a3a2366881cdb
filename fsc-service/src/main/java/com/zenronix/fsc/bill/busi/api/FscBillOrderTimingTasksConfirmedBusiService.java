/*
 * Declares one operation for the timing-task confirmation of bill orders.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderTimingTasksConfirmedBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderTimingTasksConfirmedBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderTimingTasksConfirmedBusiServiceImpl}.
 */
public interface FscBillOrderTimingTasksConfirmedBusiService {

    /**
     * Takes and returns the TimingTasksConfirmed request and response BO pair.
     */
    FscBillOrderTimingTasksConfirmedBusiRspBO dealTimingTasksConfirmed(FscBillOrderTimingTasksConfirmedBusiReqBO reqBO);
}
