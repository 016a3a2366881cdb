/*
 * Stand-in for PebQryContractToPushChargeAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebQryContractToPushChargeReqBO;
import com.zenronix.uoc.common.ability.bo.PebQryContractToPushChargeRspBO;

public interface PebQryContractToPushChargeAbilityService {

    PebQryContractToPushChargeRspBO qryContract(PebQryContractToPushChargeReqBO pebQryContractToPushChargeReqBO);
}
