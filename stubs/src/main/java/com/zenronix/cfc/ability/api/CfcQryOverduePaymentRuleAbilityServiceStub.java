/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryOverduePaymentRuleAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryOverduePaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryOverduePaymentRuleAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryOverduePaymentRuleAbilityServiceStub implements CfcQryOverduePaymentRuleAbilityService {

    @Override
    public CfcQryOverduePaymentRuleAbilityRspBO qryOverduePaymentRule(CfcQryOverduePaymentRuleAbilityReqBO cfcQryOverduePaymentRuleAbilityReqBO) {
        return StandInAnswer.of(CfcQryOverduePaymentRuleAbilityRspBO.class, cfcQryOverduePaymentRuleAbilityReqBO);
    }
}
