/*
 * Stand-in for the platform's contract centre: ContractHtGetTokenAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractHtGetTokenAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractHtGetTokenAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ContractHtGetTokenAbilityServiceStub implements ContractHtGetTokenAbilityService {

    @Override
    public ContractHtGetTokenAbilityRspBO getHTToken(ContractHtGetTokenAbilityReqBO contractHtGetTokenAbilityReqBO) {
        return StandInAnswer.of(ContractHtGetTokenAbilityRspBO.class, contractHtGetTokenAbilityReqBO);
    }
}
