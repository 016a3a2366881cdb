/*
 * Stand-in for the platform's to-do service: TodoBusinessWaitDoneAddAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneAddReqBo;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneAddRspBo;
import org.springframework.stereotype.Service;

@Service
public class TodoBusinessWaitDoneAddAbilityServiceStub implements TodoBusinessWaitDoneAddAbilityService {

    @Override
    public TodoBusinessWaitDoneAddRspBo addWaitDone(TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        return StandInAnswer.of(TodoBusinessWaitDoneAddRspBo.class, todoBusinessWaitDoneAddReqBo);
    }
}
