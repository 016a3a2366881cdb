/*
 * Stand-in for UocQueryContractInfoAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

public interface UocQueryContractInfoAbilityService {

    UocQueryContractInfoAbilityRspBO queryContractInfo(UocQueryContractInfoAbilityReqBO abilityReqBO);
}
