package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscClaimReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimReceiveYcStatusBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscClaimReceiveYcStatusBusiService {

    FscClaimReceiveYcStatusBusiRspBO receiveYcStatus(FscClaimReceiveYcStatusBusiReqBO fscClaimReceiveYcStatusBusiReqBO);
}
