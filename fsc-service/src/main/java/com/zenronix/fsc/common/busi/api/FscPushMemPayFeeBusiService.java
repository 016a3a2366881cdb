package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushMemPayFeeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushMemPayFeeBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscPushMemPayFeeBusiService {

    FscPushMemPayFeeBusiRspBO dealFscPushMemFee(FscPushMemPayFeeBusiReqBO fscPushMemPayFeeBusiReqBO);
}
