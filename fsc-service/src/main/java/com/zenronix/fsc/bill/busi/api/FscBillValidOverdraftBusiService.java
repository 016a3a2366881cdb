package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillValidOverdraftBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillValidOverdraftBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillValidOverdraftBusiService {

    FscBillValidOverdraftBusiRspBO dealCreate(FscBillValidOverdraftBusiReqBO reqBO);

    FscBillValidOverdraftBusiRspBO dealAttachment(FscBillValidOverdraftBusiReqBO reqBO);

    FscBillValidOverdraftBusiRspBO dealDownRefundAttachment(FscBillValidOverdraftBusiReqBO reqBO);
}
