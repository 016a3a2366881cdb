/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryAutoPaymentRuleAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryAutoPaymentRuleAbilityServiceStub implements CfcQryAutoPaymentRuleAbilityService {

    @Override
    public CfcQryAutoPaymentRuleAbilityRspBO qryAutoPaymentRule(CfcQryAutoPaymentRuleAbilityReqBO cfcQryAutoPaymentRuleAbilityReqBO) {
        return StandInAnswer.of(CfcQryAutoPaymentRuleAbilityRspBO.class, cfcQryAutoPaymentRuleAbilityReqBO);
    }
}
