/*
 * Stand-in for ContractHtQryListAbilityService of the platform's contract centre (contract) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.ContractHtQryListAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractHtQryListAbilityRspBO;

public interface ContractHtQryListAbilityService {

    ContractHtQryListAbilityRspBO qryHTList(ContractHtQryListAbilityReqBO contractHtQryListAbilityReqBO);
}
