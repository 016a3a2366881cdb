/*
 * Stand-in for UmcCustomerPageListQueryAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcCustomerPageListQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCustomerPageListQueryAbilityRspBO;

public interface UmcCustomerPageListQueryAbilityService {

    UmcCustomerPageListQueryAbilityRspBO queryCustomerPageList(UmcCustomerPageListQueryAbilityReqBO umcCustomerPageListQueryAbilityReqBO);
}
