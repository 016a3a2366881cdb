package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountEditBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscAccountEditBusiService {

    FscAccountEditBusiRspBO editAccount(FscAccountEditBusiReqBO fscAccountEditBusiReqBO);
}
