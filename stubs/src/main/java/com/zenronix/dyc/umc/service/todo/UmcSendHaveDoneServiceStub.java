/*
 * Stand-in for the platform's user centre (dyc.umc): UmcSendHaveDoneService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcSendHaveDoneReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendHaveDoneRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcSendHaveDoneServiceStub implements UmcSendHaveDoneService {

    @Override
    public UmcSendHaveDoneRspBo sendHaveDone(UmcSendHaveDoneReqBo umcSendTodoReqBo) {
        return StandInAnswer.of(UmcSendHaveDoneRspBo.class, umcSendTodoReqBo);
    }
}
