/*
 * Stand-in for CfcPayCycleQryListPageAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityRspBO;

public interface CfcPayCycleQryListPageAbilityService {

    CfcPayCycleQryListPageAbilityRspBO qryPayCycleListPage(CfcPayCycleQryListPageAbilityReqBO cfcPayCycleQryListPageAbilityReqBO);
}
