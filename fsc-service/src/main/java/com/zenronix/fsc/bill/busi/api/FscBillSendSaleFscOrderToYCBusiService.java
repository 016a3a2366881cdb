/*
 * Declares one operation that sends a sale settlement order to YC.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiRspBO;

/**
 * Service contract implemented by {@code FscBillSendSaleFscOrderToYCBusiServiceImpl}.
 */
public interface FscBillSendSaleFscOrderToYCBusiService {

    /**
     * Takes and returns the SendSaleFscOrderToYC request and response BO pair.
     */
    FscBillSendSaleFscOrderToYCBusiRspBO dealSendSaleFscOrderToYC(FscBillSendSaleFscOrderToYCBusiReqBO reqBO);
}
