package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundSubmitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundSubmitBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillPayRefundSubmitBusiService {

    FscBillPayRefundSubmitBusiRspBO dealPayRefundSubmit(FscBillPayRefundSubmitBusiReqBO reqBO);
}
