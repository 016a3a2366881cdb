/*
 * Stand-in for UmcMemberFeePushAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityRspBO;

public interface UmcMemberFeePushAbilityService {

    UmcMemberFeePushAbilityRspBO dealPushZbMemFee(UmcMemberFeePushAbilityReqBO pushAbilityReqBO);

    UmcMemberFeePushAbilityRspBO dealPushFzMemFee(UmcMemberFeePushAbilityReqBO pushAbilityReqBO);
}
