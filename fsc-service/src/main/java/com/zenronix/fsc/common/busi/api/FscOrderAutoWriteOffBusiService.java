package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiRspBO;

/**
 * Busi service; no implementation in the first commit (methods as its callers use them).
 */
public interface FscOrderAutoWriteOffBusiService {

    FscOrderAutoWriteOffBusiRspBO autoWriteOffFscOrderEdit(FscOrderAutoWriteOffBusiReqBO fscOrderAutoWriteOffBusiReqBO);
}
