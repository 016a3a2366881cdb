/*
 * Stand-in for the platform's commodity centre (commodity): UccCatalogBatchQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccCatalogBatchQryReqBO;
import com.zenronix.commodity.bo.ability.UccCatalogBatchQryRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccCatalogBatchQryAbilityServiceStub implements UccCatalogBatchQryAbilityService {

    @Override
    public UccCatalogBatchQryRspBO qryCatalogInfo(UccCatalogBatchQryReqBO uccReqBo) {
        return StandInAnswer.of(UccCatalogBatchQryRspBO.class, uccReqBo);
    }
}
