/*
 * Stand-in for UmcSendHaveDoneService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcSendHaveDoneReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendHaveDoneRspBo;

public interface UmcSendHaveDoneService {

    UmcSendHaveDoneRspBo sendHaveDone(UmcSendHaveDoneReqBo umcSendTodoReqBo);
}
