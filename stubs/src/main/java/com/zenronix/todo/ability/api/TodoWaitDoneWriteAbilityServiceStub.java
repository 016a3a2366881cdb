/*
 * Stand-in for the platform's to-do service: TodoWaitDoneWriteAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class TodoWaitDoneWriteAbilityServiceStub implements TodoWaitDoneWriteAbilityService {

    @Override
    public TodoAddWaitDoneAbilityRspBO addWaitDone(TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO) {
        return StandInAnswer.of(TodoAddWaitDoneAbilityRspBO.class, todoAddWaitDoneAbilityReqBO);
    }

    @Override
    public TodoCancelWaitDoneAbilityRspBO cancelWaitDone(TodoCancelWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO) {
        return StandInAnswer.of(TodoCancelWaitDoneAbilityRspBO.class, todoAddWaitDoneAbilityReqBO);
    }

    @Override
    public TodoAddAlreadyDoneAbilityRspBO AddAlreadyDone(TodoAddAlreadyDoneAbilityReqBO todoAddWaitDoneAbilityReqBO) {
        return StandInAnswer.of(TodoAddAlreadyDoneAbilityRspBO.class, todoAddWaitDoneAbilityReqBO);
    }
}
