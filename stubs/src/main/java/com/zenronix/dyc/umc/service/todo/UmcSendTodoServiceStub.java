/*
 * Stand-in for the platform's user centre (dyc.umc): UmcSendTodoService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcSendTodoReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendTodoRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcSendTodoServiceStub implements UmcSendTodoService {

    @Override
    public UmcSendTodoRspBo sendTodo(UmcSendTodoReqBo umcSendTodoReqBo) {
        return StandInAnswer.of(UmcSendTodoRspBo.class, umcSendTodoReqBo);
    }
}
