/*
 * Stand-in for UmcSupSignContractAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.umc.supplier.ability.bo.UmcSupSignContractCategoryAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSignContractCategoryAbilityRspBO;

public interface UmcSupSignContractAbilityService {

    UmcSupSignContractCategoryAbilityRspBO getSupSignContractCategoryList(UmcSupSignContractCategoryAbilityReqBO umcSupSignReqBo);
}
