/*
 * Stand-in for UocSalesSingleDetailsListQueryAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

public interface UocSalesSingleDetailsListQueryAbilityService {

    UocSalesSingleDetailsListQueryRspBO getUocSalesSingleDetailsListQuery(UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO);
}
