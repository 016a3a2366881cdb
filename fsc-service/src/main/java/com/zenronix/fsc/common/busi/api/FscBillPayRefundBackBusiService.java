package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillPayRefundBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundBackBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscBillPayRefundBackBusiService {

    FscBillPayRefundBackBusiRspBO dealPayRefundBack(FscBillPayRefundBackBusiReqBO fscBillPayRefundBackBusiReqBO);
}
