/*
 * Stand-in for CfcQryOperateSuperviseInfoAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryOperateSuperviseInfoAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryOperateSuperviseInfoAbilityRspBO;

public interface CfcQryOperateSuperviseInfoAbilityService {

    CfcQryOperateSuperviseInfoAbilityRspBO qryOperateSuperviseInfo(CfcQryOperateSuperviseInfoAbilityReqBO cfcQryOperateSuperviseInfoAbilityReqBO);
}
