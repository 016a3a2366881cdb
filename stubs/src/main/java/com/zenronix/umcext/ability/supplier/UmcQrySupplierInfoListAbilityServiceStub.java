/*
 * Stand-in for the platform's user centre extension (umcext): UmcQrySupplierInfoListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umcext.ability.supplier;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQrySupplierInfoListAbilityServiceStub implements UmcQrySupplierInfoListAbilityService {

    @Override
    public UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoList(UmcQrySupplierInfoListAbilityReqBO qrySupplierInfoListAbilityReqBO) {
        return StandInAnswer.of(UmcQrySupplierInfoListAbilityRspBO.class, qrySupplierInfoListAbilityReqBO);
    }
}
