/*
 * Stand-in for ContractSyncSettlementAbilityService of the platform's contract service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.contract.ability.finance;

import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityReqBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityRspBO;

public interface ContractSyncSettlementAbilityService {

    ContractSyncSettlementAbilityRspBO modifySettlement(ContractSyncSettlementAbilityReqBO contractSyncSettlementAbilityReqBO);
}
