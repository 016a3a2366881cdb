/*
 * Stand-in for ContractHtGetTokenAbilityService of the platform's contract centre (contract) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractHtGetTokenAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractHtGetTokenAbilityRspBO;

public interface ContractHtGetTokenAbilityService {

    ContractHtGetTokenAbilityRspBO getHTToken(ContractHtGetTokenAbilityReqBO contractHtGetTokenAbilityReqBO);
}
