/*
 * Stand-in for CfcUniteParamQryListDetailForFscAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;

public interface CfcUniteParamQryListDetailForFscAbilityService {

    CfcUniteParamQryListDetailAbilityRspBO qryListDetail(CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO);
}
