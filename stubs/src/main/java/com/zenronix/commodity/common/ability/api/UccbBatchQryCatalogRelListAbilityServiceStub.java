/*
 * Stand-in for the platform's commodity centre (commodity): UccbBatchQryCatalogRelListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccbBatchQryCatalogRelListAbilityServiceStub implements UccbBatchQryCatalogRelListAbilityService {

    @Override
    public UccbBatchQryCatalogRelListAbilityRspBO batchQryCatalogRelList(UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO) {
        return StandInAnswer.of(UccbBatchQryCatalogRelListAbilityRspBO.class, relListAbilityReqBO);
    }
}
