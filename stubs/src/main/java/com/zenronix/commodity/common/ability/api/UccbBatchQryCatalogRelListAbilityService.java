/*
 * Stand-in for UccbBatchQryCatalogRelListAbilityService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;

public interface UccbBatchQryCatalogRelListAbilityService {

    UccbBatchQryCatalogRelListAbilityRspBO batchQryCatalogRelList(UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO);
}
