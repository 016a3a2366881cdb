/*
 * Stand-in for CfcQryOverduePaymentRuleAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryOverduePaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryOverduePaymentRuleAbilityRspBO;

public interface CfcQryOverduePaymentRuleAbilityService {

    CfcQryOverduePaymentRuleAbilityRspBO qryOverduePaymentRule(CfcQryOverduePaymentRuleAbilityReqBO cfcQryOverduePaymentRuleAbilityReqBO);
}
