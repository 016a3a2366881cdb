/*
 * Stand-in for UccCatalogBatchQryAbilityService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccCatalogBatchQryReqBO;
import com.zenronix.commodity.bo.ability.UccCatalogBatchQryRspBO;

public interface UccCatalogBatchQryAbilityService {

    UccCatalogBatchQryRspBO qryCatalogInfo(UccCatalogBatchQryReqBO uccReqBo);
}
