package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscCancelOrderByZdToSharedSendReqBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscCancelOrderByZdToSharedSendService {

    void cancelOrderByZdToSharedSend(FscCancelOrderByZdToSharedSendReqBO fscCancelOrderByZdToSharedSendReqBO);
}
