/*
 * Declares one operation that sends a to-do request and returns its response object.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoRspBo;

/**
 * FscUmcSendTodoAtomService
 */
public interface FscUmcSendTodoAtomService {

    FscUmcSendTodoRspBo sendTodo(FscUmcSendTodoReqBo reqBo);
}
