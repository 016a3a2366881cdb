package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderAdvanceWriteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderAdvanceWriteBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillOrderAdvanceWriteBusiService {

    FscBillOrderAdvanceWriteBusiRspBO dealOrderAdvanceWrite(FscBillOrderAdvanceWriteBusiReqBO reqBO);
}
