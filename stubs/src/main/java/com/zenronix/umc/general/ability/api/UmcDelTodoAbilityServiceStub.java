/*
 * Stand-in for the platform's user centre (umc): UmcDelTodoAbilityService removes the to-dos of the busiIds sent
 * from the user centre's to-do list (UserCentreTodos).
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.dyc.umc.service.todo.UserCentreTodos;
import com.zenronix.umc.general.ability.bo.UmcDelTodoAbilityReqBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmcDelTodoAbilityServiceStub implements UmcDelTodoAbilityService {

    @Autowired
    private UserCentreTodos userCentreTodos;

    @Override
    public void delTodo(UmcDelTodoAbilityReqBO umcDelTodoAbilityReqBO) {
        userCentreTodos.delete(umcDelTodoAbilityReqBO.getBusiIds());
    }
}
