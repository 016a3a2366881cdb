/*
 * Declares pushYcRecvClaimOld with the same request and response types as
 * FscPushYcRecvClaimBillBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiRspBO;

/**
 * Service implemented by FscPushYcRecvClaimBillOldBusiServiceImpl.
 */
public interface FscPushYcRecvClaimBillOldBusiService {

    FscPushYcRecvClaimBillBusiRspBO pushYcRecvClaimOld(FscPushYcRecvClaimBillBusiReqBO reqBO);
}
