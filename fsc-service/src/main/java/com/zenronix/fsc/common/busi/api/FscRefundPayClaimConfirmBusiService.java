/*
 * Declares two confirm operations, dealRefundPayClaimConfirm and
 * dealOperationRefundPayClaimConfirm, and both accept the same request type and return the same
 * response type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRefundPayClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundPayClaimConfirmBusiRspBO;

/**
 * Service implemented by FscRefundPayClaimConfirmBusiServiceImpl.
 */
public interface FscRefundPayClaimConfirmBusiService {

    FscRefundPayClaimConfirmBusiRspBO dealRefundPayClaimConfirm(FscRefundPayClaimConfirmBusiReqBO reqBO);

    /**
     * Shares its signature types with dealRefundPayClaimConfirm, so one request object can be sent
     * to either method.
     */
    FscRefundPayClaimConfirmBusiRspBO dealOperationRefundPayClaimConfirm(FscRefundPayClaimConfirmBusiReqBO reqBO);
}
