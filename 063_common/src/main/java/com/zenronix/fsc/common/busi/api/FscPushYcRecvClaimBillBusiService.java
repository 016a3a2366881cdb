package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiReqBO;

/**
 * Busi service; no implementation in the first commit (methods as its callers use them).
 */
public interface FscPushYcRecvClaimBillBusiService {

    FscRspBaseBO pushYcRecvClaim(FscPushYcRecvClaimBillBusiReqBO fscPushYcRecvClaimBillBusiReqBO);
}
