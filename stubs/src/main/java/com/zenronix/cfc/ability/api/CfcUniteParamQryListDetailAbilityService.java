/*
 * Stand-in for CfcUniteParamQryListDetailAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;

public interface CfcUniteParamQryListDetailAbilityService {

    CfcUniteParamQryListDetailAbilityRspBO qryListDetail(CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO);
}
