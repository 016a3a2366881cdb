/*
 * Stand-in for the platform's user centre (umc): UmcSendTodoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values, and adds the to-dos sent (todoList) to the user
 * centre's to-do list (UserCentreTodos).
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.dyc.umc.service.todo.UserCentreTodos;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmcSendTodoAbilityServiceStub implements UmcSendTodoAbilityService {

    @Autowired
    private UserCentreTodos userCentreTodos;

    @Override
    public UmcSendTodoAbilityRspBO sendTodo(UmcSendTodoAbilityReqBO umcSendTodoAbilityReqBO) {
        userCentreTodos.add(umcSendTodoAbilityReqBO.getTodoList());
        return StandInAnswer.of(UmcSendTodoAbilityRspBO.class, umcSendTodoAbilityReqBO);
    }
}
