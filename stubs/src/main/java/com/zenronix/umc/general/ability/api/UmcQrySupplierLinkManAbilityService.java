/*
 * Stand-in for UmcQrySupplierLinkManAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityRspBO;

public interface UmcQrySupplierLinkManAbilityService {

    UmcQrySupplierLinkManAbilityRspBO qrySupplierLinkMan(UmcQrySupplierLinkManAbilityReqBO umcQrySupplierLinkManAbilityReqBO);
}
