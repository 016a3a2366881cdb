/*
 * Stand-in for UocGetCommitFscOrderIdsAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocGetCommitFscOrderIdsAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocGetCommitFscOrderIdsAbilityRspBO;

public interface UocGetCommitFscOrderIdsAbilityService {

    UocGetCommitFscOrderIdsAbilityRspBO getOrderInfoForInspectItemIds(UocGetCommitFscOrderIdsAbilityReqBO orderReqBO);
}
