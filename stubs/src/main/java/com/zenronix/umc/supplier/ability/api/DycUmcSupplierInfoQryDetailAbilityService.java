/*
 * Stand-in for DycUmcSupplierInfoQryDetailAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityRspBO;

public interface DycUmcSupplierInfoQryDetailAbilityService {

    DycUmcSupplierInfoQryDetailAbilityRspBO qryInfoDetail(DycUmcSupplierInfoQryDetailAbilityReqBO dycUmcSupplierInfoQryDetailAbilityReqBO);
}
