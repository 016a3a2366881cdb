/*
 * Stand-in for UmcQryCorportionIdsBySbuAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuAbilityRspBO;

public interface UmcQryCorportionIdsBySbuAbilityService {

    UmcQryCorportionIdsBySbuAbilityRspBO qryCorportionIdsBySbu(UmcQryCorportionIdsBySbuAbilityReqBO umcQryCorportionIdsBySbuAbilityReqBO);
}
