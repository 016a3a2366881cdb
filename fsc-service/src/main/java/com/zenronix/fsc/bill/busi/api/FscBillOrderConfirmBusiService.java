package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderConfirmBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillOrderConfirmBusiService {

    FscBillOrderConfirmBusiRspBO dealBillOrderConfirm(FscBillOrderConfirmBusiReqBO reqBO);
}
