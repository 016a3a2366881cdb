/*
 * Stand-in for the platform's commodity centre (commodity): UccBussiCatalogDealHasBeenUsedAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccBussiCatalogDealHasBeenUsedAbilityServiceStub implements UccBussiCatalogDealHasBeenUsedAbilityService {

    @Override
    public UccBussiCatalogDealHasBeenUsedAbilityRspBO dealBussiCatalogHasBeenUsed(UccBussiCatalogDealHasBeenUsedAbilityReqBO uccBussiCatalogDealHasBeenUsedAbilityReqBO) {
        return StandInAnswer.of(UccBussiCatalogDealHasBeenUsedAbilityRspBO.class, uccBussiCatalogDealHasBeenUsedAbilityReqBO);
    }
}
