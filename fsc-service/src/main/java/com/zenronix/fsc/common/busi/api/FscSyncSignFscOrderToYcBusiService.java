package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSyncSignFscOrderToYCBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncSignFscOrderToYCBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscSyncSignFscOrderToYcBusiService {

    FscSyncSignFscOrderToYCBusiRspBO syncSignToYc(FscSyncSignFscOrderToYCBusiReqBO fscSyncSignFscOrderToYCBusiReqBO);
}
