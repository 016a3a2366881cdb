/*
 * Stand-in for the platform's contract centre: ContractQueryPayNodeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractQueryPayNodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractQueryPayNodeAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ContractQueryPayNodeAbilityServiceStub implements ContractQueryPayNodeAbilityService {

    @Override
    public ContractQueryPayNodeAbilityRspBO queryPayNode(ContractQueryPayNodeAbilityReqBO contractReqBO) {
        return StandInAnswer.of(ContractQueryPayNodeAbilityRspBO.class, contractReqBO);
    }
}
