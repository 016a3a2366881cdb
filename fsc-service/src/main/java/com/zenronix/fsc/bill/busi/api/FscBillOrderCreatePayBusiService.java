package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreatePayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreatePayBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillOrderCreatePayBusiService {

    FscBillOrderCreatePayBusiRspBO dealBillOrderPayCreate(FscBillOrderCreatePayBusiReqBO reqBO);
}
