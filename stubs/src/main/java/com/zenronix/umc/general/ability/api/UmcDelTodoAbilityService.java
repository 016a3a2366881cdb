/*
 * Stand-in for UmcDelTodoAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcDelTodoAbilityReqBO;

public interface UmcDelTodoAbilityService {

    void delTodo(UmcDelTodoAbilityReqBO umcDelTodoAbilityReqBO);
}
