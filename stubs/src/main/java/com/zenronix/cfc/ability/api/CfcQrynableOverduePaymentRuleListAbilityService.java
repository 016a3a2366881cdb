/*
 * Stand-in for CfcQrynableOverduePaymentRuleListAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableOverduePaymentRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableOverduePaymentRuleListAbilityRspBO;

public interface CfcQrynableOverduePaymentRuleListAbilityService {

    CfcQryEnableOverduePaymentRuleListAbilityRspBO qrynableOverduePaymentRuleList(CfcQryEnableOverduePaymentRuleListAbilityReqBO cfcQryEnableOverduePaymentRuleListAbilityReqBO);
}
