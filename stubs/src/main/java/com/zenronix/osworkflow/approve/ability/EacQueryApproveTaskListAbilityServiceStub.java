/*
 * Stand-in for the platform's workflow service (osworkflow): EacQueryApproveTaskListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class EacQueryApproveTaskListAbilityServiceStub implements EacQueryApproveTaskListAbilityService {

    @Override
    public EacQueryApproveTaskListAbilityRspBO queryApproveTaskList(EacQueryApproveTaskListAbilityReqBO eacQueryApproveTaskListAbilityReqBO) {
        return StandInAnswer.of(EacQueryApproveTaskListAbilityRspBO.class, eacQueryApproveTaskListAbilityReqBO);
    }
}
