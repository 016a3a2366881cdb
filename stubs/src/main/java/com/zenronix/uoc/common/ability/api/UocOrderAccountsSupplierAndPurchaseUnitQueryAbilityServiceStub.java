/*
 * Stand-in for the platform's order centre (uoc): UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceStub implements UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService {

    @Override
    public UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO getOrderAccountsSupplierAndPurchaseUnitQuery(UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO uocReqBO) {
        return StandInAnswer.of(UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO.class, uocReqBO);
    }
}
