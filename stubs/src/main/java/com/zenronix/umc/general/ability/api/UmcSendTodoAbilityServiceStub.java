/*
 * Stand-in for the platform's user centre (umc): UmcSendTodoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcSendTodoAbilityServiceStub implements UmcSendTodoAbilityService {

    @Override
    public UmcSendTodoAbilityRspBO sendTodo(UmcSendTodoAbilityReqBO umcSendTodoAbilityReqBO) {
        return StandInAnswer.of(UmcSendTodoAbilityRspBO.class, umcSendTodoAbilityReqBO);
    }
}
