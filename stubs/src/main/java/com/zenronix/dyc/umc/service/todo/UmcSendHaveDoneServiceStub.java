/*
 * Stand-in for the platform's user centre (dyc.umc): UmcSendHaveDoneService answers in process with the success
 * code its callers check ("0000") and the request's own values, and marks done the to-do of the busiId and
 * todoItemCode sent in the user centre's to-do list (UserCentreTodos).
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcSendHaveDoneReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendHaveDoneRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmcSendHaveDoneServiceStub implements UmcSendHaveDoneService {

    @Autowired
    private UserCentreTodos userCentreTodos;

    @Override
    public UmcSendHaveDoneRspBo sendHaveDone(UmcSendHaveDoneReqBo umcSendTodoReqBo) {
        userCentreTodos.done(umcSendTodoReqBo.getBusiId(), umcSendTodoReqBo.getTodoItemCode());
        return StandInAnswer.of(UmcSendHaveDoneRspBo.class, umcSendTodoReqBo);
    }
}
