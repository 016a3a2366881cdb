/*
 * Stand-in for CfcQryFinancialTypeMapAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityRspBO;

public interface CfcQryFinancialTypeMapAbilityService {

    CfcQryFinancialTypeMapAbilityRspBO qryFinancialTypeMap(CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO);
}
