/*
 * Stand-in for the platform's user centre (umc): UmcAddTaskAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its list is the members a user gives in the stand-in
 * data (StandInData, file UmcAddTaskAbilityService.json, records with MemberAbilityBO's properties plus their memId)
 * of the asked member ids (memIds).
 */
package com.zenronix.umc.daiban;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.daiban.bo.UmcTaskReqBO;
import com.zenronix.umc.daiban.bo.UmcTaskRspBO;
import com.zenronix.umc.general.ability.bo.MemberAbilityBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcAddTaskAbilityServiceStub implements UmcAddTaskAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcTaskRspBO qryTaskUser(UmcTaskReqBO umcTaskReqBO) {
        UmcTaskRspBO answer = StandInAnswer.of(UmcTaskRspBO.class, umcTaskReqBO);
        answer.setList(StandInData.records(environment, UmcAddTaskAbilityService.class, MemberAbilityBO.class, "memId", umcTaskReqBO.getMemIds()));
        return answer;
    }
}
