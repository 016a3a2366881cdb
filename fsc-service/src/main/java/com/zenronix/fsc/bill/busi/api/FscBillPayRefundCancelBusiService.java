package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCancelBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillPayRefundCancelBusiService {

    FscBillPayRefundCancelBusiRspBO dealPayRefundCancel(FscBillPayRefundCancelBusiReqBO reqBO);
}
