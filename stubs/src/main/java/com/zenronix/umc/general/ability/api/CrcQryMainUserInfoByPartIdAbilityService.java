/*
 * Stand-in for CrcQryMainUserInfoByPartIdAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;

public interface CrcQryMainUserInfoByPartIdAbilityService {

    CrcQryMainUserInfoByPartIdAbilityRspBO qryMainUserInfoByPartId(CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO);
}
