/*
 * Stand-in for CfcQryBudgetParamAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryBudgetParamAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetParamAbilityRspBO;

public interface CfcQryBudgetParamAbilityService {

    CfcQryBudgetParamAbilityRspBO qryBudgetParam(CfcQryBudgetParamAbilityReqBO cfcQryBudgetParamAbilityReqBO);
}
