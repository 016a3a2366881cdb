/*
 * Stand-in for the platform's configuration centre (cfc): CfcQrynableOverduePaymentRuleListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its overduePaymentRuleBOS are the overdue payment rules a user
 * gives in the stand-in data (StandInData, file CfcQrynableOverduePaymentRuleListAbilityService.json, records {paramAttribute,
 * relType, relId, status, overdueDays}).
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableOverduePaymentRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableOverduePaymentRuleListAbilityRspBO;
import com.zenronix.cfc.ability.bo.OverduePaymentRuleBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcQrynableOverduePaymentRuleListAbilityServiceStub implements CfcQrynableOverduePaymentRuleListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcQryEnableOverduePaymentRuleListAbilityRspBO qrynableOverduePaymentRuleList(CfcQryEnableOverduePaymentRuleListAbilityReqBO cfcQryEnableOverduePaymentRuleListAbilityReqBO) {
        CfcQryEnableOverduePaymentRuleListAbilityRspBO answer = StandInAnswer.of(CfcQryEnableOverduePaymentRuleListAbilityRspBO.class,
                cfcQryEnableOverduePaymentRuleListAbilityReqBO);
        answer.setOverduePaymentRuleBOS(StandInData.records(environment, CfcQrynableOverduePaymentRuleListAbilityService.class,
                OverduePaymentRuleBO.class));
        return answer;
    }
}
