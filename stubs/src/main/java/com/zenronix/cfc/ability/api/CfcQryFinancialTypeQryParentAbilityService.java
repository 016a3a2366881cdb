/*
 * Stand-in for CfcQryFinancialTypeQryParentAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentRspBO;

public interface CfcQryFinancialTypeQryParentAbilityService {

    CfcQryFinancialTypeQryParentRspBO qryParentFinancialType(CfcQryFinancialTypeQryParentReqBO cfcQryFinancialTypeQryParentReqBO);
}
