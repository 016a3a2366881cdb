/*
 * Declares one operation that cancels a sale settlement order send.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderCancelBusiRspBO;

/**
 * Service contract implemented by {@code FscBillSendSaleFscOrderCancelBusiServiceImpl}.
 */
public interface FscBillSendSaleFscOrderCancelBusiService {

    /**
     * Takes and returns the SendSaleFscOrderCancel request and response BO pair.
     */
    FscBillSendSaleFscOrderCancelBusiRspBO sendSaleFscOrderCancel(FscBillSendSaleFscOrderCancelBusiReqBO reqBO);
}
