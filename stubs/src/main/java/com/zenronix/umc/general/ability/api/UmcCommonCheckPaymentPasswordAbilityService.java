/*
 * Stand-in for UmcCommonCheckPaymentPasswordAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcCommonCheckPaymentPasswordAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonCheckPaymentPasswordAbilityRspBO;

public interface UmcCommonCheckPaymentPasswordAbilityService {

    UmcCommonCheckPaymentPasswordAbilityRspBO checkPaymentPassword(UmcCommonCheckPaymentPasswordAbilityReqBO umcCommonCheckPaymentPasswordAbilityReqBO);
}
