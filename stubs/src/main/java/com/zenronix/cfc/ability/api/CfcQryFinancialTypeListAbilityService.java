/*
 * Stand-in for CfcQryFinancialTypeListAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityRspBO;

public interface CfcQryFinancialTypeListAbilityService {

    CfcQryFinancialTypeListAbilityRspBO qryFinancialTypeList(CfcQryFinancialTypeListAbilityReqBO cfcQryFinancialTypeListAbilityReqBO);
}
