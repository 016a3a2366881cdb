/*
 * Stand-in for UmcQrySupplierInfoAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityRspBO;

public interface UmcQrySupplierInfoAbilityService {

    UmcQrySupplierInfoAbilityRspBO qrySupplierInfo(UmcQrySupplierInfoAbilityReqBO umcQrySupplierInfoAbilityReqBO);
}
