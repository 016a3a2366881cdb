/*
 * Stand-in for UccBussiCatalogDealHasBeenUsedAbilityService of the platform's commodity centre (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityRspBO;

public interface UccBussiCatalogDealHasBeenUsedAbilityService {

    UccBussiCatalogDealHasBeenUsedAbilityRspBO dealBussiCatalogHasBeenUsed(UccBussiCatalogDealHasBeenUsedAbilityReqBO uccBussiCatalogDealHasBeenUsedAbilityReqBO);
}
