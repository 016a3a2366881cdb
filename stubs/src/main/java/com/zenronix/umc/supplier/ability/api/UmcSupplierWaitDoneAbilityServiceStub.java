/*
 * Stand-in for the platform's user centre (umc): UmcSupplierWaitDoneAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierWaitDoneAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierWaitDoneAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcSupplierWaitDoneAbilityServiceStub implements UmcSupplierWaitDoneAbilityService {

    @Override
    public UmcSupplierWaitDoneAbilityRspBO queryWaitDone(UmcSupplierWaitDoneAbilityReqBO umcSupplierWaitDoneAbilityReqBO) {
        return StandInAnswer.of(UmcSupplierWaitDoneAbilityRspBO.class, umcSupplierWaitDoneAbilityReqBO);
    }
}
