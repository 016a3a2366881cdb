/*
 * Stand-in for UmcQryBudgetDeptPageListAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQryBudgetDeptPageListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryBudgetDeptPageListAbilityRspBO;

public interface UmcQryBudgetDeptPageListAbilityService {

    UmcQryBudgetDeptPageListAbilityRspBO qryBudgetDeptPageList(UmcQryBudgetDeptPageListAbilityReqBO umcQryBudgetDeptPageListAbilityReqBO);
}
