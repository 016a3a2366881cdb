package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillPayRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundApprovalBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscBillPayRefundApprovalBusiService {

    FscBillPayRefundApprovalBusiRspBO dealPayRefundApproval(FscBillPayRefundApprovalBusiReqBO fscBillPayRefundApprovalBusiReqBO);
}
