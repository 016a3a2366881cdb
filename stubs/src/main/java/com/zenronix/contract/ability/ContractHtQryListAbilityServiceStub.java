/*
 * Stand-in for the platform's contract centre: ContractHtQryListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractHtQryListAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractHtQryListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ContractHtQryListAbilityServiceStub implements ContractHtQryListAbilityService {

    @Override
    public ContractHtQryListAbilityRspBO qryHTList(ContractHtQryListAbilityReqBO contractHtQryListAbilityReqBO) {
        return StandInAnswer.of(ContractHtQryListAbilityRspBO.class, contractHtQryListAbilityReqBO);
    }
}
