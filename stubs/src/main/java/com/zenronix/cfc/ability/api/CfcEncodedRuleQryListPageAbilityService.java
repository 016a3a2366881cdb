/*
 * Stand-in for CfcEncodedRuleQryListPageAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcEncodedRuleQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcEncodedRuleQryListPageAbilityRspBO;

public interface CfcEncodedRuleQryListPageAbilityService {

    CfcEncodedRuleQryListPageAbilityRspBO qryEncodedRuleListPage(CfcEncodedRuleQryListPageAbilityReqBO cfcEncodedRuleQryListPageAbilityReqBO);
}
