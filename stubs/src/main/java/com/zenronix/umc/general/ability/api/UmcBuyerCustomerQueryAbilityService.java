/*
 * Stand-in for UmcBuyerCustomerQueryAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityRspBO;

public interface UmcBuyerCustomerQueryAbilityService {

    UmcBuyerCustomerQueryAbilityRspBO queryBuyerCustomer(UmcBuyerCustomerQueryAbilityReqBO umcBuyerCustomerQueryAbilityReqBO);
}
