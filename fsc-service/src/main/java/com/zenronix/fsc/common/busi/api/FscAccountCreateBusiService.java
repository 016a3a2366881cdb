package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountCreateBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscAccountCreateBusiService {

    FscAccountCreateBusiRspBO dealCreate(FscAccountCreateBusiReqBO fscAccountCreateBusiReqBO);
}
