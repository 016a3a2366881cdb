/*
 * Stand-in for the platform's contract centre: FscFinanceSelectContractAmountAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceSelectContractAmountAbilityServiceStub implements FscFinanceSelectContractAmountAbilityService {

    @Override
    public FscFinanceSelectContractAmountRspBo selectContractAmount(FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO) {
        return StandInAnswer.of(FscFinanceSelectContractAmountRspBo.class, fscFinanceSelectContractAmountReqBO);
    }
}
