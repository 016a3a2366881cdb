/*
 * Stand-in for the platform's user centre (umc): UmcQrySupplierInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQrySupplierInfoAbilityServiceStub implements UmcQrySupplierInfoAbilityService {

    @Override
    public UmcQrySupplierInfoAbilityRspBO qrySupplierInfo(UmcQrySupplierInfoAbilityReqBO umcQrySupplierInfoAbilityReqBO) {
        return StandInAnswer.of(UmcQrySupplierInfoAbilityRspBO.class, umcQrySupplierInfoAbilityReqBO);
    }
}
