/*
 * A one-method contract: pushYcRecvClaim takes a claim-change request object and returns the
 * paired response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiRspBO;

/**
 * Service implemented by FscPushYcRecvClaimChangeBusiServiceImpl.
 */
public interface FscPushYcRecvClaimChangeBusiService {

    FscPushYcRecvClaimChangeBusiRspBO pushYcRecvClaim(FscPushYcRecvClaimChangeBusiReqBO reqBO);
}
