/*
 * Stand-in for CrcQryEffCorporationAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcQryEffCorporationAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryEffCorporationAbilityRspBO;

public interface CrcQryEffCorporationAbilityService {

    CrcQryEffCorporationAbilityRspBO queryEffCorporation(CrcQryEffCorporationAbilityReqBO crcQryEffCorporationAbilityReqBO);
}
