/*
 * Stand-in for PebExtMainOrderDetailQueryAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;

public interface PebExtMainOrderDetailQueryAbilityService {

    PebExtMainOrderDetailQueryRspBO getPebExtMainOrderDetailQuery(PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO);
}
