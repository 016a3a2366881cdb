/*
 * Stand-in for the platform's agreement centre: AgrQryAgreementSubjectDetailsAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.agreement.ability.api;

import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class AgrQryAgreementSubjectDetailsAbilityServiceStub implements AgrQryAgreementSubjectDetailsAbilityService {

    @Override
    public AgrQryAgreementSubjectDetailsAbilityRspBO qryAgreementSubjectDetails(AgrQryAgreementSubjectDetailsAbilityReqBO agrQryAgreementSubjectDetailsAbilityReqBO) {
        return StandInAnswer.of(AgrQryAgreementSubjectDetailsAbilityRspBO.class, agrQryAgreementSubjectDetailsAbilityReqBO);
    }
}
