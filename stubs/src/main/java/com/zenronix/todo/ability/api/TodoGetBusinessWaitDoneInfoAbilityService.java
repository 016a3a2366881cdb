/*
 * Stand-in for TodoGetBusinessWaitDoneInfoAbilityService of the platform's to-do service (todo) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoReqBo;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoRspBo;

public interface TodoGetBusinessWaitDoneInfoAbilityService {

    TodoGetBusinessWaitDoneInfoRspBo getBusinessWaitDoneInfoLikeObjId(TodoGetBusinessWaitDoneInfoReqBo todoGetBusinessWaitDoneInfoReqBo);
}
