/*
 * One-method contract for engineering refund payment approval, mapping one approval request object
 * to one approval response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEngineeringRefundPayApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEngineeringRefundPayApprovalBusiRspBO;

/**
 * Service implemented by FscEngineeringRefundPayApprovalBusiServiceImpl.
 */
public interface FscEngineeringRefundPayApprovalBusiService {

    FscEngineeringRefundPayApprovalBusiRspBO dealEngineeringRefundPayApproval(FscEngineeringRefundPayApprovalBusiReqBO reqBO);
}
