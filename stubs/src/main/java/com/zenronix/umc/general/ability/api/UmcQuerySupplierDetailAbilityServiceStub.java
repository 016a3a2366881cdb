/*
 * Stand-in for the platform's user centre (umc): UmcQuerySupplierDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQuerySupplierDetailAbilityServiceStub implements UmcQuerySupplierDetailAbilityService {

    @Override
    public UmcQuerySupplierDetailAbilityRspBO querySupplierDetail(UmcQuerySupplierDetailAbilityReqBO supplierDetailAbilityReqBO) {
        return StandInAnswer.of(UmcQuerySupplierDetailAbilityRspBO.class, supplierDetailAbilityReqBO);
    }
}
