/*
 * Stand-in for the platform's user centre (umc): DycUmcRefundChangeCreateCodeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.DycUmcRefundChangeCreateCodeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.DycUmcRefundChangeCreateCodeAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class DycUmcRefundChangeCreateCodeAbilityServiceStub implements DycUmcRefundChangeCreateCodeAbilityService {

    @Override
    public DycUmcRefundChangeCreateCodeAbilityRspBO createRefundChangeCode(DycUmcRefundChangeCreateCodeAbilityReqBO abilityReqBO) {
        return StandInAnswer.of(DycUmcRefundChangeCreateCodeAbilityRspBO.class, abilityReqBO);
    }
}
