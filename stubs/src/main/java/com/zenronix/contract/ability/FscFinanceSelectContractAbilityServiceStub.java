/*
 * Stand-in for the platform's contract centre: FscFinanceSelectContractAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the contract page (rows) holds the records a user gives in
 * the stand-in data (StandInData, file FscFinanceSelectContractAbilityService.json, records with
 * FscFinanceSelectContractRspBoList's properties) of the asked contracts (contractList).
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.FscFinanceSelectContractReqBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractRspBoList;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceSelectContractAbilityServiceStub implements FscFinanceSelectContractAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public FscFinanceSelectContractRspBo selectContractPage(FscFinanceSelectContractReqBo fscFinanceSelectContractReqBo) {
        FscFinanceSelectContractRspBo answer = StandInAnswer.of(FscFinanceSelectContractRspBo.class, fscFinanceSelectContractReqBo);
        answer.setRows(StandInData.records(environment, FscFinanceSelectContractAbilityService.class, FscFinanceSelectContractRspBoList.class,
                "contractId", fscFinanceSelectContractReqBo.getContractList()));
        answer.setRecordsTotal(answer.getRows().size());
        return answer;
    }
}
