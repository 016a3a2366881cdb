/*
 * Stand-in for UccCatalogBatchQryAbilityService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccCatalogBatchQryReqBO;
import com.zenronix.commodity.common.ability.bo.UccCatalogBatchQryRspBO;

public interface UccCatalogBatchQryAbilityService {

    UccCatalogBatchQryRspBO qryCatalogInfo(UccCatalogBatchQryReqBO uccReqBo);
}
