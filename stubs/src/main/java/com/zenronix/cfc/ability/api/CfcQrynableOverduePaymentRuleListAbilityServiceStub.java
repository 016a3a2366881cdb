/*
 * Stand-in for the platform's configuration centre (cfc): CfcQrynableOverduePaymentRuleListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableOverduePaymentRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableOverduePaymentRuleListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQrynableOverduePaymentRuleListAbilityServiceStub implements CfcQrynableOverduePaymentRuleListAbilityService {

    @Override
    public CfcQryEnableOverduePaymentRuleListAbilityRspBO qrynableOverduePaymentRuleList(CfcQryEnableOverduePaymentRuleListAbilityReqBO cfcQryEnableOverduePaymentRuleListAbilityReqBO) {
        return StandInAnswer.of(CfcQryEnableOverduePaymentRuleListAbilityRspBO.class, cfcQryEnableOverduePaymentRuleListAbilityReqBO);
    }
}
