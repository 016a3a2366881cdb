/*
 * Stand-in for the platform's to-do service: TodoBusinessWaitDoneDealAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneDealReqBo;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneDealRspBo;
import org.springframework.stereotype.Service;

@Service
public class TodoBusinessWaitDoneDealAbilityServiceStub implements TodoBusinessWaitDoneDealAbilityService {

    @Override
    public TodoBusinessWaitDoneDealRspBo dealWaitDone(TodoBusinessWaitDoneDealReqBo todoBusinessWaitDoneDealReqBo) {
        return StandInAnswer.of(TodoBusinessWaitDoneDealRspBo.class, todoBusinessWaitDoneDealReqBo);
    }
}
