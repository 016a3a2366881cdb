/*
 * Stand-in for UocQureyOrderByContractIdAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdReqBo;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdRspBo;

public interface UocQureyOrderByContractIdAbilityService {

    UocQureyOrderByContractIdRspBo qureyOrderByContractId(UocQureyOrderByContractIdReqBo uocQureyOrderByContractIdReqBo);
}
