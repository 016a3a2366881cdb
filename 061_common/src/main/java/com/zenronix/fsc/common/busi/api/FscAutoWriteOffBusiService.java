package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAutoWriteOffBusiServiceReqBO;

/**
 * Busi service; no implementation in the first commit (methods as its callers use them).
 */
public interface FscAutoWriteOffBusiService {

    void autoWriteOffOrder(FscAutoWriteOffBusiServiceReqBO fscAutoWriteOffBusiServiceReqBO);
}
