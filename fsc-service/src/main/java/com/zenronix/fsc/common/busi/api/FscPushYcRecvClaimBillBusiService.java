package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscPushYcRecvClaimBillBusiService {

    FscPushYcRecvClaimBillBusiRspBO pushYcRecvClaim(FscPushYcRecvClaimBillBusiReqBO fscPushYcRecvClaimBillBusiReqBO);
}
