package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAutoWriteOffBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscAutoWriteOffBusiServiceRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscAutoWriteOffBusiService {

    FscAutoWriteOffBusiServiceRspBO autoWriteOffOrder(FscAutoWriteOffBusiServiceReqBO fscAutoWriteOffBusiServiceReqBO);
}
