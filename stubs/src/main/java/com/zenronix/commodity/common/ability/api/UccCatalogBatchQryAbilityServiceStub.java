/*
 * Stand-in for the platform's commodity centre (commodity): UccCatalogBatchQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccCatalogBatchQryReqBO;
import com.zenronix.commodity.common.ability.bo.UccCatalogBatchQryRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccCatalogBatchQryAbilityServiceStub implements UccCatalogBatchQryAbilityService {

    @Override
    public UccCatalogBatchQryRspBO qryCatalogInfo(UccCatalogBatchQryReqBO uccReqBo) {
        return StandInAnswer.of(UccCatalogBatchQryRspBO.class, uccReqBo);
    }
}
