/*
 * Stand-in for the platform's user centre (umc): CrcQryCorporationListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListPageAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcQryCorporationListPageAbilityServiceStub implements CrcQryCorporationListPageAbilityService {

    @Override
    public CrcQryCorporationListPageAbilityRspBO qryCorporationListPage(CrcQryCorporationListPageAbilityReqBO crcQryCorporationListPageAbilityReqBO) {
        return StandInAnswer.of(CrcQryCorporationListPageAbilityRspBO.class, crcQryCorporationListPageAbilityReqBO);
    }
}
