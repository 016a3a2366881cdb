/*
 * Stand-in for UocContractInfoQryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocContractInfoQryReqBO;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryRspBO;

public interface UocContractInfoQryAbilityService {

    UocContractInfoQryRspBO qryContractInfoByOrderId(UocContractInfoQryReqBO uocContractInfoQryReqBO);

    UocContractInfoQryRspBO qryContractInfo(UocContractInfoQryReqBO uocContractInfoQryReqBO);
}
