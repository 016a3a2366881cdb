/*
 * Declares pushYcRecvClaimNew with the same request and response types as
 * FscPushYcRecvClaimChangeBusiService, so one request object fits either service.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiRspBO;

/**
 * Service implemented by FscPushYcRecvClaimChangeNewBusiServiceImpl.
 */
public interface FscPushYcRecvClaimChangeNewBusiService {

    FscPushYcRecvClaimChangeBusiRspBO pushYcRecvClaimNew(FscPushYcRecvClaimChangeBusiReqBO reqBO);
}
