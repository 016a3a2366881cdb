/*
 * Declares sendTodo, whose FscTodoSendAtomServiceRspBo reply carries only a respCode and a
 * respDesc string.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceRspBo;

/**
 * FscTodoSendAtomService
 */
public interface FscTodoSendAtomService {

    FscTodoSendAtomServiceRspBo sendTodo(FscTodoSendAtomServiceReqBo reqBo);
}
