/*
 * Stand-in for the platform's contract centre: FscFinanceSelectContractAmountAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The contracts are the ones a user gives in the stand-in
 * data (StandInData, file FscFinanceSelectContractAmountAbilityService.json, records with the row's properties: contractId,
 * outContractId, contractName, contractAmount, businessType, contractType, payType, ...) of the asked contractIds or
 * outContractIds.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceSelectContractAmountAbilityServiceStub implements FscFinanceSelectContractAmountAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public FscFinanceSelectContractAmountRspBo selectContractAmount(FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO) {
        FscFinanceSelectContractAmountRspBo answer = StandInAnswer.of(FscFinanceSelectContractAmountRspBo.class, fscFinanceSelectContractAmountReqBO);
        answer.setRows(StandInData.records(environment, FscFinanceSelectContractAmountAbilityService.class, FscFinanceSelectContractAmountRspBoList.class,
                "contractId", fscFinanceSelectContractAmountReqBO.getContractIds(), "outContractId", fscFinanceSelectContractAmountReqBO.getOutContractIds()));
        return answer;
    }
}
