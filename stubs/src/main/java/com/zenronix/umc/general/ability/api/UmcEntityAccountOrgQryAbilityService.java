/*
 * Stand-in for UmcEntityAccountOrgQryAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcPurChargeEntityIdQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcPurChargeEntityIdQueryAbilityRspBO;

public interface UmcEntityAccountOrgQryAbilityService {

    UmcPurChargeEntityIdQueryAbilityRspBO qryPurChargeEntityList(UmcPurChargeEntityIdQueryAbilityReqBO umcPurChargeEntityIdQueryAbilityReqBO);
}
