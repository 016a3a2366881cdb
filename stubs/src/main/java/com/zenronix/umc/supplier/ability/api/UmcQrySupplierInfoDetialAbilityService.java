/*
 * Stand-in for UmcQrySupplierInfoDetialAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.umc.supplier.ability.bo.UmcQrySupplierInfoCodeAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcQrySupplierInfoCodeAbilityRspBO;

public interface UmcQrySupplierInfoDetialAbilityService {

    UmcQrySupplierInfoCodeAbilityRspBO qrySupplierInfoCode(UmcQrySupplierInfoCodeAbilityReqBO req);
}
