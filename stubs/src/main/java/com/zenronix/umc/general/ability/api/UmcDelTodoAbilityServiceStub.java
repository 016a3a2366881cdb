/*
 * Stand-in for the platform's user centre (umc): UmcDelTodoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcDelTodoAbilityReqBO;
import org.springframework.stereotype.Service;

@Service
public class UmcDelTodoAbilityServiceStub implements UmcDelTodoAbilityService {

    @Override
    public void delTodo(UmcDelTodoAbilityReqBO umcDelTodoAbilityReqBO) {
        // Nothing to do here: the platform service only records the call.
    }
}
