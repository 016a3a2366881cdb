package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderApprovalCancelBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderApprovalCancelBusiRspBo;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillOrderApprovalCancelBusiService {

    FscBillOrderApprovalCancelBusiRspBo dealApprovalCancel(FscBillOrderApprovalCancelBusiReqBo reqBO);

    FscBillOrderApprovalCancelBusiRspBo qryAuditLog(FscBillOrderApprovalCancelBusiReqBo reqBO);
}
