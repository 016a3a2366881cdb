/*
 * Stand-in for TodoBusinessWaitDoneDealAbilityService of the platform's to-do service (todo) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneDealReqBo;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneDealRspBo;

public interface TodoBusinessWaitDoneDealAbilityService {

    TodoBusinessWaitDoneDealRspBo dealWaitDone(TodoBusinessWaitDoneDealReqBo todoBusinessWaitDoneDealReqBo);
}
