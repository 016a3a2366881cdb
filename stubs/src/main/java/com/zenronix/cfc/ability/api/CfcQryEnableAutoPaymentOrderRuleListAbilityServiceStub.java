/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryEnableAutoPaymentOrderRuleListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryEnableAutoPaymentOrderRuleListAbilityServiceStub implements CfcQryEnableAutoPaymentOrderRuleListAbilityService {

    @Override
    public CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO qryAutoPaymentOrderRuleList(CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO cfcReqBO) {
        return StandInAnswer.of(CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO.class, cfcReqBO);
    }
}
