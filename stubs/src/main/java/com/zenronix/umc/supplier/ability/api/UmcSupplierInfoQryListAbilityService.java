/*
 * Stand-in for UmcSupplierInfoQryListAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityRspBO;

public interface UmcSupplierInfoQryListAbilityService {

    UmcSupplierInfoQryListAbilityRspBO supplierInfoQryList(UmcSupplierInfoQryListAbilityReqBO umcSupplierInfoQryListAbilityReqBO);
}
