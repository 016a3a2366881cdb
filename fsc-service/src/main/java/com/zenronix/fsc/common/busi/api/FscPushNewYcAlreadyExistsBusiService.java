package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushNewYcFailBusiReqBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscPushNewYcAlreadyExistsBusiService {

    void dealPushNewYcAlreadyExists(FscPushNewYcFailBusiReqBO fscPushNewYcFailBusiReqBO);
}
