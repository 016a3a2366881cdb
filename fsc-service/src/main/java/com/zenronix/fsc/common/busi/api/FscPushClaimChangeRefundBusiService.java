/*
 * A single operation, pushClaimChange, whose request and response types are the
 * claim-change-refund business objects from busi.bo.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushClaimChangeRefundBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushClaimChangeRefundBusiRspBO;

/**
 * Service implemented by FscPushClaimChangeRefundBusiServiceImpl.
 */
public interface FscPushClaimChangeRefundBusiService {

    FscPushClaimChangeRefundBusiRspBO pushClaimChange(FscPushClaimChangeRefundBusiReqBO reqBO);
}
