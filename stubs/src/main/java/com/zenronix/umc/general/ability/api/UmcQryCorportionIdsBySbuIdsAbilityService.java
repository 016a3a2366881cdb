/*
 * Stand-in for UmcQryCorportionIdsBySbuIdsAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuIdsAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuIdsAbilityRspBO;

public interface UmcQryCorportionIdsBySbuIdsAbilityService {

    UmcQryCorportionIdsBySbuIdsAbilityRspBO qryCorportionIdsBySbuIds(UmcQryCorportionIdsBySbuIdsAbilityReqBO umcQryCorportionIdsBySbuIdsAbilityReqBO);
}
