/*
 * Stand-in for CfcQryBudgetPeriodAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityRspBO;

public interface CfcQryBudgetPeriodAbilityService {

    CfcQryBudgetPeriodAbilityRspBO qryBudgetPeriod(CfcQryBudgetPeriodAbilityReqBO cfcQryBudgetPeriodAbilityReqBO);
}
