/*
 * Stand-in for UmcRegionManageAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.bo.AddrTownsBO;
import com.zenronix.umc.general.ability.bo.UmcQueryRegionAbilityReqBO;

public interface UmcRegionManageAbilityService {

    UmcRspListBO<AddrTownsBO> queryTownList(UmcQueryRegionAbilityReqBO umcQueryRegionAbilityReqBO);
}
