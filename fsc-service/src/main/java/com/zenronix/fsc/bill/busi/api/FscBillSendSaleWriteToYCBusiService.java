/*
 * Declares one operation that sends a sale write to YC.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleWriteToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleWriteToYCBusiRspBO;

/**
 * Service contract implemented by {@code FscBillSendSaleWriteToYCBusiServiceImpl}.
 */
public interface FscBillSendSaleWriteToYCBusiService {

    /**
     * Takes and returns the SendSaleWriteToYC request and response BO pair.
     */
    FscBillSendSaleWriteToYCBusiRspBO sendSaleWrite(FscBillSendSaleWriteToYCBusiReqBO reqBO);
}
