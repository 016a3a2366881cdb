/*
 * One-method contract that takes an order approval request and returns the matching approval
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiRspBO;

/**
 * Service implemented by FscComOrderApprovalBusiServiceImpl.
 */
public interface FscComOrderApprovalBusiService {

    FscComOrderApprovalBusiRspBO dealOrderApproval(FscComOrderApprovalBusiReqBO reqBO);
}
