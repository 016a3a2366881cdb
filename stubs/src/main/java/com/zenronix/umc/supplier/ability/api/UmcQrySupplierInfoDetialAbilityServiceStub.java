/*
 * Stand-in for the platform's user centre (umc): UmcQrySupplierInfoDetialAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.supplier.ability.bo.UmcQrySupplierInfoCodeAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcQrySupplierInfoCodeAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQrySupplierInfoDetialAbilityServiceStub implements UmcQrySupplierInfoDetialAbilityService {

    @Override
    public UmcQrySupplierInfoCodeAbilityRspBO qrySupplierInfoCode(UmcQrySupplierInfoCodeAbilityReqBO req) {
        return StandInAnswer.of(UmcQrySupplierInfoCodeAbilityRspBO.class, req);
    }
}
