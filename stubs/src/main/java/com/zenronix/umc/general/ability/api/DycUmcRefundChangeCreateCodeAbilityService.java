/*
 * Stand-in for DycUmcRefundChangeCreateCodeAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.DycUmcRefundChangeCreateCodeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.DycUmcRefundChangeCreateCodeAbilityRspBO;

public interface DycUmcRefundChangeCreateCodeAbilityService {

    DycUmcRefundChangeCreateCodeAbilityRspBO createRefundChangeCode(DycUmcRefundChangeCreateCodeAbilityReqBO abilityReqBO);
}
