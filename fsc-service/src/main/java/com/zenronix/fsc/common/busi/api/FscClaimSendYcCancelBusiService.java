package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscClaimSendYcCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimSendYcCancelBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscClaimSendYcCancelBusiService {

    FscClaimSendYcCancelBusiRspBO dealCancelClaim(FscClaimSendYcCancelBusiReqBO fscClaimSendYcCancelBusiReqBO);
}
