/*
 * Stand-in for TodoWaitDoneWriteAbilityService of the platform's todo service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityReqBO;

import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityRspBO;

public interface TodoWaitDoneWriteAbilityService {

    TodoAddWaitDoneAbilityRspBO addWaitDone(TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO);

    TodoCancelWaitDoneAbilityRspBO cancelWaitDone(TodoCancelWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO);

    TodoAddAlreadyDoneAbilityRspBO AddAlreadyDone(TodoAddAlreadyDoneAbilityReqBO todoAddWaitDoneAbilityReqBO);
}
