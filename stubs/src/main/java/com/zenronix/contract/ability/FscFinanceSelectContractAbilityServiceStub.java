/*
 * Stand-in for the platform's contract centre: FscFinanceSelectContractAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.FscFinanceSelectContractReqBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceSelectContractAbilityServiceStub implements FscFinanceSelectContractAbilityService {

    @Override
    public FscFinanceSelectContractRspBo selectContractPage(FscFinanceSelectContractReqBo fscFinanceSelectContractReqBo) {
        return StandInAnswer.of(FscFinanceSelectContractRspBo.class, fscFinanceSelectContractReqBo);
    }
}
