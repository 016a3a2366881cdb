/*
 * Stand-in for UocGetOrdContractAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocGetOrdContractReqBO;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractRspBO;

public interface UocGetOrdContractAbilityService {

    UocGetOrdContractRspBO getOrdContractNo(UocGetOrdContractReqBO uocGetOrdContractReqBO);
}
