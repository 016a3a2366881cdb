/*
 * Stand-in for ContractDetailQueryAbilityService of the platform's contract service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;

public interface ContractDetailQueryAbilityService {

    ContractDetailQueryAbilityRspBO contractDetailQuery(ContractDetailQueryAbilityReqBO contractDetailQueryAbilityReqBO);
}
