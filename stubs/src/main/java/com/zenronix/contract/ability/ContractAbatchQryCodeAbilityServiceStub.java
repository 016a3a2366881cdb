/*
 * Stand-in for the platform's contract centre: ContractAbatchQryCodeAbilityService answers in process with the success
 * code its callers check ("0": the bill list and the should-pay list refuse any other) and the request's own values;
 * lists come back empty.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ContractAbatchQryCodeAbilityServiceStub implements ContractAbatchQryCodeAbilityService {

    @Override
    public ContractAbatchQryCodeAbilityRspBO qryContractCodeList(ContractAbatchQryCodeAbilityReqBO contractReqBO) {
        ContractAbatchQryCodeAbilityRspBO answer = StandInAnswer.of(ContractAbatchQryCodeAbilityRspBO.class, contractReqBO);
        answer.setRespCode("0");
        return answer;
    }
}
