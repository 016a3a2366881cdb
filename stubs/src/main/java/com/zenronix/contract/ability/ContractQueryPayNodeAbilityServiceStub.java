/*
 * Stand-in for the platform's contract centre: ContractQueryPayNodeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values, with the contract's agreed payment points
 * (contractQueryPayNodeBOList): the records a user gives in the stand-in data (StandInData, file
 * ContractQueryPayNodeAbilityService.json, ContractQueryPayNodeBO's properties) whose relateId is the asked contractId.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractQueryPayNodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractQueryPayNodeAbilityRspBO;
import com.zenronix.contract.ability.bo.ContractQueryPayNodeBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class ContractQueryPayNodeAbilityServiceStub implements ContractQueryPayNodeAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public ContractQueryPayNodeAbilityRspBO queryPayNode(ContractQueryPayNodeAbilityReqBO contractReqBO) {
        ContractQueryPayNodeAbilityRspBO answer = StandInAnswer.of(ContractQueryPayNodeAbilityRspBO.class, contractReqBO);
        answer.setContractQueryPayNodeBOList(StandInData.records(environment, ContractQueryPayNodeAbilityService.class, ContractQueryPayNodeBO.class,
                "relateId", contractReqBO.getContractId()));
        return answer;
    }
}
