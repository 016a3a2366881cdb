/*
 * Stand-in for CrcBatchQryPurchaseAgentListMapAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcBatchQryPurchaseAgentListMapAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcBatchQryPurchaseAgentListMapAbilityRspBO;

public interface CrcBatchQryPurchaseAgentListMapAbilityService {

    CrcBatchQryPurchaseAgentListMapAbilityRspBO qryPurchaseAgentListMap(CrcBatchQryPurchaseAgentListMapAbilityReqBO crcBatchQryPurchaseAgentListMapAbilityReqBO);
}
