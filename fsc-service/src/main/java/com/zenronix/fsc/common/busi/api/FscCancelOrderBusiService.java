package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscCancelOrderBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscCancelOrderBusiService {

    FscCancelOrderBusiRspBO cancelOrder(FscCancelOrderBusiReqBO fscCancelOrderBusiReqBO);
}
