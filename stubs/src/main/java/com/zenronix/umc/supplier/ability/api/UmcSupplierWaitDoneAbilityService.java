/*
 * Stand-in for UmcSupplierWaitDoneAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.umc.supplier.ability.bo.UmcSupplierWaitDoneAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierWaitDoneAbilityRspBO;

public interface UmcSupplierWaitDoneAbilityService {

    UmcSupplierWaitDoneAbilityRspBO queryWaitDone(UmcSupplierWaitDoneAbilityReqBO umcSupplierWaitDoneAbilityReqBO);
}
