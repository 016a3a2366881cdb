/*
 * Contract with one approval operation mapping an FscComOrderApprovalBusiReqBO to an
 * FscComOrderApprovalBusiRspBO result.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComOrderApprovalBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderApprovalBusiRspBO;

/**
 * Written from FscComOrderApprovalBusiServiceImpl.java.
 */
public interface FscComOrderApprovalBusiService {

    FscComOrderApprovalBusiRspBO dealOrderApproval(FscComOrderApprovalBusiReqBO reqBO);
}
