/*
 * Stand-in for the platform's contract centre: ContractDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ContractDetailQueryAbilityServiceStub implements ContractDetailQueryAbilityService {

    @Override
    public ContractDetailQueryAbilityRspBO contractDetailQuery(ContractDetailQueryAbilityReqBO contractDetailQueryAbilityReqBO) {
        return StandInAnswer.of(ContractDetailQueryAbilityRspBO.class, contractDetailQueryAbilityReqBO);
    }
}
