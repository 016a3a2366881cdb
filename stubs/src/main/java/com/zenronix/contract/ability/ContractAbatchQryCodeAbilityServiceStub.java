/*
 * Stand-in for the platform's contract centre: ContractAbatchQryCodeAbilityService answers in process with the success
 * code its callers check and the request's own values; lists come back empty. This service's code of
 * success is "0": the lists that read it (com-order list, should-pay list) stop on any other, the
 * order detail only logs one.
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
