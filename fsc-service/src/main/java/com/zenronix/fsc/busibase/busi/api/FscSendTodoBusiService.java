/*
 * Contract for sending a to-do item, with its own request and response types.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscSendTodoBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendTodoBusiRspBO;

public interface FscSendTodoBusiService {
    FscSendTodoBusiRspBO sendTodo(FscSendTodoBusiReqBO fscSendTodoBusiReqBO);
}
