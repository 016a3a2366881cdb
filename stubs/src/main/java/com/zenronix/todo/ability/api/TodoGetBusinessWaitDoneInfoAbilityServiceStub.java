/*
 * Stand-in for the platform's to-do service: TodoGetBusinessWaitDoneInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its to-dos are the records a user gives in the stand-in
 * data (StandInData, file TodoGetBusinessWaitDoneInfoAbilityService.json, records with busiCode and objId), those of
 * the business code the request asks.
 */
package com.zenronix.todo.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoBo;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoReqBo;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoRspBo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class TodoGetBusinessWaitDoneInfoAbilityServiceStub implements TodoGetBusinessWaitDoneInfoAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public TodoGetBusinessWaitDoneInfoRspBo getBusinessWaitDoneInfoLikeObjId(TodoGetBusinessWaitDoneInfoReqBo todoGetBusinessWaitDoneInfoReqBo) {
        TodoGetBusinessWaitDoneInfoRspBo answer = StandInAnswer.of(TodoGetBusinessWaitDoneInfoRspBo.class, todoGetBusinessWaitDoneInfoReqBo);
        answer.setTodoGetBusinessWaitDoneInfoBoList(StandInData.records(environment, TodoGetBusinessWaitDoneInfoAbilityService.class,
                TodoGetBusinessWaitDoneInfoBo.class, "busiCode", todoGetBusinessWaitDoneInfoReqBo.getBusiCode()));
        return answer;
    }
}
