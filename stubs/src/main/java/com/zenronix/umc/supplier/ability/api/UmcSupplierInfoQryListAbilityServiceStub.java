/*
 * Stand-in for the platform's user centre (umc): UmcSupplierInfoQryListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcSupplierInfoQryListAbilityServiceStub implements UmcSupplierInfoQryListAbilityService {

    @Override
    public UmcSupplierInfoQryListAbilityRspBO supplierInfoQryList(UmcSupplierInfoQryListAbilityReqBO umcSupplierInfoQryListAbilityReqBO) {
        return StandInAnswer.of(UmcSupplierInfoQryListAbilityRspBO.class, umcSupplierInfoQryListAbilityReqBO);
    }
}
