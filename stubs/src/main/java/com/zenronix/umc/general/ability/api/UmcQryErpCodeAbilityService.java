/*
 * Stand-in for UmcQryErpCodeAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQryErpCodeReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeRspBO;

public interface UmcQryErpCodeAbilityService {

    UmcQryErpCodeRspBO qryErpCode(UmcQryErpCodeReqBO umcReqBo);
}
