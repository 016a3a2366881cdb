package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceChangeBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscAccountAdvanceChangeBusiService {

    FscAccountAdvanceChangeBusiRspBO dealAdvanceChange(FscAccountAdvanceChangeBusiReqBO fscAccountAdvanceChangeBusiReqBO);
}
