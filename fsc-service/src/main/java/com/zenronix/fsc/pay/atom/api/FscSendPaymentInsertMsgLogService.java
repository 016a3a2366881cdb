/*
 * Takes one FscOrderMsgLogPO and returns nothing, leaving callers no result to check.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.po.FscOrderMsgLogPO;

public interface FscSendPaymentInsertMsgLogService {

    // 付款单 记录消息日志
    void insertMsgLog (FscOrderMsgLogPO fscOrderMsgLogPO);

}
