/*
 * Stand-in for the platform's user centre (umc): CrcQryMainUserInfoByPartIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcQryMainUserInfoByPartIdAbilityServiceStub implements CrcQryMainUserInfoByPartIdAbilityService {

    @Override
    public CrcQryMainUserInfoByPartIdAbilityRspBO qryMainUserInfoByPartId(CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO) {
        return StandInAnswer.of(CrcQryMainUserInfoByPartIdAbilityRspBO.class, crcQryMainUserInfoByPartIdAbilityReqBO);
    }
}
