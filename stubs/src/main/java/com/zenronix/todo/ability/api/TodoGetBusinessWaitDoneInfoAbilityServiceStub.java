/*
 * Stand-in for the platform's to-do service: TodoGetBusinessWaitDoneInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoReqBo;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoRspBo;
import org.springframework.stereotype.Service;

@Service
public class TodoGetBusinessWaitDoneInfoAbilityServiceStub implements TodoGetBusinessWaitDoneInfoAbilityService {

    @Override
    public TodoGetBusinessWaitDoneInfoRspBo getBusinessWaitDoneInfoLikeObjId(TodoGetBusinessWaitDoneInfoReqBo todoGetBusinessWaitDoneInfoReqBo) {
        return StandInAnswer.of(TodoGetBusinessWaitDoneInfoRspBo.class, todoGetBusinessWaitDoneInfoReqBo);
    }
}
