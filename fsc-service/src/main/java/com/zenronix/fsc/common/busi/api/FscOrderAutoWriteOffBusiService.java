package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscOrderAutoWriteOffBusiService {

    FscOrderAutoWriteOffBusiRspBO autoWriteOffFscOrderEdit(FscOrderAutoWriteOffBusiReqBO fscOrderAutoWriteOffBusiReqBO);
}
