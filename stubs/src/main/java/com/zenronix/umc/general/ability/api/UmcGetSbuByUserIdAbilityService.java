/*
 * Stand-in for UmcGetSbuByUserIdAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcGetSbuByUserIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcGetSbuByUserIdAbilityRspBO;

public interface UmcGetSbuByUserIdAbilityService {

    UmcGetSbuByUserIdAbilityRspBO getSbuByUserId(UmcGetSbuByUserIdAbilityReqBO umcGetSbuByUserIdAbilityReqBO);
}
