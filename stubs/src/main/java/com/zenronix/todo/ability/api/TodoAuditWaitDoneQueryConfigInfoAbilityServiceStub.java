/*
 * Stand-in for the platform's to-do service: TodoAuditWaitDoneQueryConfigInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the to-do link configurations a user gives
 * in the stand-in data (StandInData, file TodoAuditWaitDoneQueryConfigInfoAbilityService.json, records with
 * TodoAuditWaitDoneQueryConfigInfoBo's properties plus the busiCode and center they serve) of the asked code and centre.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoBo;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoReqBo;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoRspBo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class TodoAuditWaitDoneQueryConfigInfoAbilityServiceStub implements TodoAuditWaitDoneQueryConfigInfoAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public TodoAuditWaitDoneQueryConfigInfoRspBo queryAuditConfigInfo(TodoAuditWaitDoneQueryConfigInfoReqBo queryConfigInfoReqBo) {
        TodoAuditWaitDoneQueryConfigInfoRspBo answer = StandInAnswer.of(TodoAuditWaitDoneQueryConfigInfoRspBo.class, queryConfigInfoReqBo);
        answer.setRows(StandInData.records(environment, TodoAuditWaitDoneQueryConfigInfoAbilityService.class, TodoAuditWaitDoneQueryConfigInfoBo.class,
                "busiCode", queryConfigInfoReqBo.getBusiCode(), "center", queryConfigInfoReqBo.getCenter()));
        return answer;
    }
}
