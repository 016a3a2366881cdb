/*
 * Stand-in for the platform's user centre (umc): CrcQryAccountInfoPageListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryAccountInfoPageListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryAccountInfoPageListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcQryAccountInfoPageListAbilityServiceStub implements CrcQryAccountInfoPageListAbilityService {

    @Override
    public CrcQryAccountInfoPageListAbilityRspBO qryAccountInfoPageList(CrcQryAccountInfoPageListAbilityReqBO crcQryAccountInfoPageListAbilityReqBO) {
        return StandInAnswer.of(CrcQryAccountInfoPageListAbilityRspBO.class, crcQryAccountInfoPageListAbilityReqBO);
    }
}
