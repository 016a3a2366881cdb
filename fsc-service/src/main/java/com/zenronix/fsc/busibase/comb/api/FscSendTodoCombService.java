/*
 * Contract for publishing to-do and to-read notifications.
 */
package com.zenronix.fsc.busibase.comb.api;

import com.zenronix.fsc.busibase.comb.bo.FscSendTodoCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscSendTodoCombRspBO;

/**
 * 推代办待阅业务组合服务
 */
public interface FscSendTodoCombService {

    /**
     * Implemented by publishing the request as a message.
     */
    FscSendTodoCombRspBO sendTodo(FscSendTodoCombReqBO bo);
}
