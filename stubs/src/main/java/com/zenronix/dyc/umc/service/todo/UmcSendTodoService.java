/*
 * Stand-in for UmcSendTodoService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcSendTodoReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendTodoRspBo;

public interface UmcSendTodoService {

    UmcSendTodoRspBo sendTodo(UmcSendTodoReqBo umcSendTodoReqBo);
}
