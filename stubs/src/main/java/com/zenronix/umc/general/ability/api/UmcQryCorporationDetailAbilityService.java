/*
 * Stand-in for UmcQryCorporationDetailAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQryCorporationDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorporationDetailAbilityRspBO;

public interface UmcQryCorporationDetailAbilityService {

    UmcQryCorporationDetailAbilityRspBO qryCorporationDetail(UmcQryCorporationDetailAbilityReqBO umcQryCorporationDetailAbilityReqBO);
}
