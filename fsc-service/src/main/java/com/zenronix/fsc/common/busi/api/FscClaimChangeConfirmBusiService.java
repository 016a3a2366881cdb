/*
 * One operation, dealClaimChangeConfirm, mapping FscClaimChangeConfirmBusiReqBO to
 * FscClaimChangeConfirmBusiRspBO, with no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiRspBO;

/**
 * Service implemented by FscClaimChangeConfirmBusiServiceImpl.
 */
public interface FscClaimChangeConfirmBusiService {

    FscClaimChangeConfirmBusiRspBO dealClaimChangeConfirm(FscClaimChangeConfirmBusiReqBO reqBO);
}
