/*
 * Stand-in for CfcQryEnableAutoPaymentOrderRuleListAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO;

public interface CfcQryEnableAutoPaymentOrderRuleListAbilityService {

    CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO qryAutoPaymentOrderRuleList(CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO cfcReqBO);
}
