/*
 * Stand-in for CrcQryAccountInfoPageListAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcQryAccountInfoPageListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryAccountInfoPageListAbilityRspBO;

public interface CrcQryAccountInfoPageListAbilityService {

    CrcQryAccountInfoPageListAbilityRspBO qryAccountInfoPageList(CrcQryAccountInfoPageListAbilityReqBO crcQryAccountInfoPageListAbilityReqBO);
}
