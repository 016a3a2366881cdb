/*
 * Stand-in for the platform's agreement centre: AgrFinanceSelectAgreementAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.agreement.ability.api;

import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementReqBo;
import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class AgrFinanceSelectAgreementAbilityServiceStub implements AgrFinanceSelectAgreementAbilityService {

    @Override
    public AgrFinanceSelectAgreementRspBo selectAgreementPage(AgrFinanceSelectAgreementReqBo agrFinanceSelectAgreementReqBo) {
        return StandInAnswer.of(AgrFinanceSelectAgreementRspBo.class, agrFinanceSelectAgreementReqBo);
    }
}
