/*
 * Stand-in for ContractAbatchQryCodeAbilityService of the platform's contract service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityRspBO;

public interface ContractAbatchQryCodeAbilityService {

    ContractAbatchQryCodeAbilityRspBO qryContractCodeList(ContractAbatchQryCodeAbilityReqBO contractReqBO);
}
