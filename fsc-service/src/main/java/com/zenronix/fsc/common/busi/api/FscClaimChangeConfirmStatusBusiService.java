/*
 * Both operations return the same FscClaimChangeConfirmStatusBusiRspBO but take different request
 * types, so callers choose the status path or the cancel path through the request BO they build.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscClaimChangeCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmStatusBusiRspBO;

/**
 * Service implemented by FscClaimChangeConfirmStatusBusiServiceImpl.
 */
public interface FscClaimChangeConfirmStatusBusiService {

    FscClaimChangeConfirmStatusBusiRspBO dealClaimChangeConfirmStatus(FscClaimChangeConfirmStatusBusiReqBO reqBO);

    FscClaimChangeConfirmStatusBusiRspBO dealClaimChangeCancel(FscClaimChangeCancelBusiReqBO reqBO);
}
