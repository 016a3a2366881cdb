/*
 * Stand-in for ContractQueryPayNodeAbilityService of the platform's contract centre (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractQueryPayNodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractQueryPayNodeAbilityRspBO;

public interface ContractQueryPayNodeAbilityService {

    ContractQueryPayNodeAbilityRspBO queryPayNode(ContractQueryPayNodeAbilityReqBO contractReqBO);
}
