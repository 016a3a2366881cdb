/*
 * Stand-in for the platform's workflow service (osworkflow): EacQueryApproveTaskListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the approval tasks are those a user gives in the stand-in
 * data (StandInData, file EacQueryApproveTaskListAbilityService.json, records by procInstId and businessId).
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveTaskInfoAbilityBO;
import org.springframework.stereotype.Service;

@Service
public class EacQueryApproveTaskListAbilityServiceStub implements EacQueryApproveTaskListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public EacQueryApproveTaskListAbilityRspBO queryApproveTaskList(EacQueryApproveTaskListAbilityReqBO eacQueryApproveTaskListAbilityReqBO) {
        EacQueryApproveTaskListAbilityRspBO rsp = StandInAnswer.of(EacQueryApproveTaskListAbilityRspBO.class, eacQueryApproveTaskListAbilityReqBO);
        rsp.setRows(StandInData.records(environment, EacQueryApproveTaskListAbilityService.class, EacApproveTaskInfoAbilityBO.class,
                "procInstId", eacQueryApproveTaskListAbilityReqBO.getProcInstId(), "businessId", eacQueryApproveTaskListAbilityReqBO.getBusinessId()));
        return rsp;
    }
}
