/*
 * Stand-in for TodoAuditWaitDoneQueryConfigInfoAbilityService of the platform's todo service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoReqBo;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoRspBo;

public interface TodoAuditWaitDoneQueryConfigInfoAbilityService {

    TodoAuditWaitDoneQueryConfigInfoRspBo queryAuditConfigInfo(TodoAuditWaitDoneQueryConfigInfoReqBo queryConfigInfoReqBo);
}
