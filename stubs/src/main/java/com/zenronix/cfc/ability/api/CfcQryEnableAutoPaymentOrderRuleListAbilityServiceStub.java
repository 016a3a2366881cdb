/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryEnableAutoPaymentOrderRuleListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rules are the automatic pay-order rules a user gives
 * in the stand-in data (StandInData, file CfcQryEnableAutoPaymentOrderRuleListAbilityService.json, records with relId,
 * status, limitDays, settleNode, paramAttribute, relType, businessType).
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO;
import com.zenronix.cfc.ability.bo.AutoPaymentOrderRuleBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcQryEnableAutoPaymentOrderRuleListAbilityServiceStub implements CfcQryEnableAutoPaymentOrderRuleListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO qryAutoPaymentOrderRuleList(CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO cfcReqBO) {
        CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO answer = StandInAnswer.of(CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO.class, cfcReqBO);
        answer.setAutoPaymentOrderRuleBOS(StandInData.records(environment, CfcQryEnableAutoPaymentOrderRuleListAbilityService.class, AutoPaymentOrderRuleBO.class));
        return answer;
    }
}
