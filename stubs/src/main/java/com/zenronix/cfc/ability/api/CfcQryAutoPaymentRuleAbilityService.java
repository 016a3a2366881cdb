/*
 * Stand-in for CfcQryAutoPaymentRuleAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityRspBO;

public interface CfcQryAutoPaymentRuleAbilityService {

    CfcQryAutoPaymentRuleAbilityRspBO qryAutoPaymentRule(CfcQryAutoPaymentRuleAbilityReqBO cfcQryAutoPaymentRuleAbilityReqBO);
}
