/*
 * Stand-in for CfcUniteParamQryAutoBillEnableDetailAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;

public interface CfcUniteParamQryAutoBillEnableDetailAbilityService {

    CfcUniteParamQryAutoBillEnableDetailAbilityRspBO qryAutoBillEnableDetail(CfcUniteParamQryAutoBillEnableDetailAbilityReqBO cfcUniteParamQryAutoBillEnableDetailAbilityReqBO);
}
