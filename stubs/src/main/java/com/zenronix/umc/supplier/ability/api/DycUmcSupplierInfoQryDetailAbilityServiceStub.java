/*
 * Stand-in for the platform's user centre (umc): DycUmcSupplierInfoQryDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class DycUmcSupplierInfoQryDetailAbilityServiceStub implements DycUmcSupplierInfoQryDetailAbilityService {

    @Override
    public DycUmcSupplierInfoQryDetailAbilityRspBO qryInfoDetail(DycUmcSupplierInfoQryDetailAbilityReqBO dycUmcSupplierInfoQryDetailAbilityReqBO) {
        return StandInAnswer.of(DycUmcSupplierInfoQryDetailAbilityRspBO.class, dycUmcSupplierInfoQryDetailAbilityReqBO);
    }
}
