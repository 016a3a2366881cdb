/*
 * Stand-in for the platform's user centre (umc): UmcCustomerPageListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcCustomerPageListQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCustomerPageListQueryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcCustomerPageListQueryAbilityServiceStub implements UmcCustomerPageListQueryAbilityService {

    @Override
    public UmcCustomerPageListQueryAbilityRspBO queryCustomerPageList(UmcCustomerPageListQueryAbilityReqBO umcCustomerPageListQueryAbilityReqBO) {
        return StandInAnswer.of(UmcCustomerPageListQueryAbilityRspBO.class, umcCustomerPageListQueryAbilityReqBO);
    }
}
