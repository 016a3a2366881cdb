/*
 * Stand-in for UocPebQryOrderDetailAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;

public interface UocPebQryOrderDetailAbilityService {

    UocQryOrderItemListAbilityRspBO qryOrderItemList(UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO);
}
