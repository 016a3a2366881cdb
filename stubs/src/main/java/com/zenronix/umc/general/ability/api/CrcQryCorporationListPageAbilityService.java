/*
 * Stand-in for CrcQryCorporationListPageAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcQryCorporationListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListPageAbilityRspBO;

public interface CrcQryCorporationListPageAbilityService {

    CrcQryCorporationListPageAbilityRspBO qryCorporationListPage(CrcQryCorporationListPageAbilityReqBO crcQryCorporationListPageAbilityReqBO);
}
