/*
 * Stand-in for UmcEntityOrgQryFscAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;

public interface UmcEntityOrgQryFscAbilityService {

    UmcEntityOrgQryFscAbilityRspBO qryFscOrgId(UmcEntityOrgQryFscAbilityReqBO umcEntityOrgQryFscAbilityReqBO);
}
