package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillQueryRefundStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillQueryRefundStatusBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscBillQueryRefundStatusBusiService {

    FscBillQueryRefundStatusBusiRspBO queryRefundStatus(FscBillQueryRefundStatusBusiReqBO fscBillQueryRefundStatusBusiReqBO);
}
