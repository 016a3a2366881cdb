/*
 * Stand-in for CfcQryEnableAutoPaymentRuleListAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentRuleListAbilityRspBO;

public interface CfcQryEnableAutoPaymentRuleListAbilityService {

    CfcQryEnableAutoPaymentRuleListAbilityRspBO qryEnableAutoPaymentRuleList(CfcQryEnableAutoPaymentRuleListAbilityReqBO cfcQryEnableAutoPaymentRuleListAbilityReqBO);
}
