/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryEnableAutoPaymentRuleListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentRuleListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryEnableAutoPaymentRuleListAbilityServiceStub implements CfcQryEnableAutoPaymentRuleListAbilityService {

    @Override
    public CfcQryEnableAutoPaymentRuleListAbilityRspBO qryEnableAutoPaymentRuleList(CfcQryEnableAutoPaymentRuleListAbilityReqBO cfcQryEnableAutoPaymentRuleListAbilityReqBO) {
        return StandInAnswer.of(CfcQryEnableAutoPaymentRuleListAbilityRspBO.class, cfcQryEnableAutoPaymentRuleListAbilityReqBO);
    }
}
