/*
 * Stand-in for TodoBusinessWaitDoneAddAbilityService of the platform's to-do service (todo) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneAddReqBo;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneAddRspBo;

public interface TodoBusinessWaitDoneAddAbilityService {

    TodoBusinessWaitDoneAddRspBo addWaitDone(TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo);
}
