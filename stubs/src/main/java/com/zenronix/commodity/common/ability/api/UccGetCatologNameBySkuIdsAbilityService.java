/*
 * Stand-in for UccGetCatologNameBySkuIdsAbilityService of the platform's commodity centre (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccGetCatologNameBySkuIdsAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccGetCatologNameBySkuIdsAbilityRspBO;

public interface UccGetCatologNameBySkuIdsAbilityService {

    UccGetCatologNameBySkuIdsAbilityRspBO getCatologNameBySkuIds(UccGetCatologNameBySkuIdsAbilityReqBO skuReqBO);
}
