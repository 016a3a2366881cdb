/*
 * Contract with one operation, dealAccountChargeApproval, which maps an approval request BO to its
 * response BO and declares no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountChargeApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeApprovalBusiRspBO;

/**
 * Service implemented by FscAccountChargeApprovalBusiServiceImpl.
 */
public interface FscAccountChargeApprovalBusiService {

    FscAccountChargeApprovalBusiRspBO dealAccountChargeApproval(FscAccountChargeApprovalBusiReqBO reqBO);
}
