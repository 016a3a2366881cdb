/*
 * Stand-in for the platform's contract centre: ContractHtGetTokenAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The token its
 * callers send on to the contract centre's HTTP pushes is a new one each call.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractHtGetTokenAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractHtGetTokenAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import java.util.UUID;
import org.springframework.stereotype.Service;

@Service
public class ContractHtGetTokenAbilityServiceStub implements ContractHtGetTokenAbilityService {

    @Override
    public ContractHtGetTokenAbilityRspBO getHTToken(ContractHtGetTokenAbilityReqBO contractHtGetTokenAbilityReqBO) {
        ContractHtGetTokenAbilityRspBO answer = StandInAnswer.of(ContractHtGetTokenAbilityRspBO.class, contractHtGetTokenAbilityReqBO);
        answer.setToken(UUID.randomUUID().toString());
        return answer;
    }
}
