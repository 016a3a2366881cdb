/*
 * Stand-in for the platform's to-do service: TodoAuditWaitDoneQueryConfigInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoReqBo;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoRspBo;
import org.springframework.stereotype.Service;

@Service
public class TodoAuditWaitDoneQueryConfigInfoAbilityServiceStub implements TodoAuditWaitDoneQueryConfigInfoAbilityService {

    @Override
    public TodoAuditWaitDoneQueryConfigInfoRspBo queryAuditConfigInfo(TodoAuditWaitDoneQueryConfigInfoReqBo queryConfigInfoReqBo) {
        return StandInAnswer.of(TodoAuditWaitDoneQueryConfigInfoRspBo.class, queryConfigInfoReqBo);
    }
}
