/*
 * Stand-in for the platform's user centre (umc): UmcBuyerCustomerQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcBuyerCustomerQueryAbilityServiceStub implements UmcBuyerCustomerQueryAbilityService {

    @Override
    public UmcBuyerCustomerQueryAbilityRspBO queryBuyerCustomer(UmcBuyerCustomerQueryAbilityReqBO umcBuyerCustomerQueryAbilityReqBO) {
        return StandInAnswer.of(UmcBuyerCustomerQueryAbilityRspBO.class, umcBuyerCustomerQueryAbilityReqBO);
    }
}
