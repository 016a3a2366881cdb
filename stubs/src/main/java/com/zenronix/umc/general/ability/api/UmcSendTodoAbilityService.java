/*
 * Stand-in for UmcSendTodoAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityRspBO;

public interface UmcSendTodoAbilityService {

    UmcSendTodoAbilityRspBO sendTodo(UmcSendTodoAbilityReqBO umcSendTodoAbilityReqBO);
}
