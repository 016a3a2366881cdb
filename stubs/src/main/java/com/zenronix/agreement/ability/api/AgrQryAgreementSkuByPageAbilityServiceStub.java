/*
 * Stand-in for the platform's agreement centre: AgrQryAgreementSkuByPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.agreement.ability.api;

import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class AgrQryAgreementSkuByPageAbilityServiceStub implements AgrQryAgreementSkuByPageAbilityService {

    @Override
    public AgrQryAgreementSkuByPageAbilityRspBO qryAgreementSkuByPage(AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO) {
        return StandInAnswer.of(AgrQryAgreementSkuByPageAbilityRspBO.class, qryAgreementSkuByPageAbilityReqBO);
    }
}
