/*
 * Stand-in for the platform's user centre (umc): CrcQryEffCorporationAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryEffCorporationAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryEffCorporationAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcQryEffCorporationAbilityServiceStub implements CrcQryEffCorporationAbilityService {

    @Override
    public CrcQryEffCorporationAbilityRspBO queryEffCorporation(CrcQryEffCorporationAbilityReqBO crcQryEffCorporationAbilityReqBO) {
        return StandInAnswer.of(CrcQryEffCorporationAbilityRspBO.class, crcQryEffCorporationAbilityReqBO);
    }
}
