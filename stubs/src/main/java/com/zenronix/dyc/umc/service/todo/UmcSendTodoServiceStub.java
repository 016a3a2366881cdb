/*
 * Stand-in for the platform's user centre (dyc.umc): UmcSendTodoService answers in process with the success
 * code its callers check ("0000") and the request's own values, and adds the to-dos sent (todoList) to the user
 * centre's to-do list (UserCentreTodos).
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcSendTodoReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendTodoRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmcSendTodoServiceStub implements UmcSendTodoService {

    @Autowired
    private UserCentreTodos userCentreTodos;

    @Override
    public UmcSendTodoRspBo sendTodo(UmcSendTodoReqBo umcSendTodoReqBo) {
        userCentreTodos.add(umcSendTodoReqBo.getTodoList());
        return StandInAnswer.of(UmcSendTodoRspBo.class, umcSendTodoReqBo);
    }
}
