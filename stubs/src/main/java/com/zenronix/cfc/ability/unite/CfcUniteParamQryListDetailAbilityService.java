/*
 * Stand-in for CfcUniteParamQryListDetailAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.unite;

import com.zenronix.cfc.ability.unite.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.unite.bo.CfcUniteParamQryListDetailAbilityRspBO;

public interface CfcUniteParamQryListDetailAbilityService {

    CfcUniteParamQryListDetailAbilityRspBO qryListDetail(CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO);
}
