/*
 * Stand-in for the platform's workflow service (osworkflow): EacProjectAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import com.zenronix.standin.StandInAnswer;

import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import org.springframework.stereotype.Service;

@Service
public class EacProjectAbilityServiceStub implements EacProjectAbilityService {

    @Override
    public EacStartProjectAbilityRspBO startProjectByMq(EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO) {
        return StandInAnswer.of(EacStartProjectAbilityRspBO.class, eacStartProjectAbilityReqBO);
    }
}
