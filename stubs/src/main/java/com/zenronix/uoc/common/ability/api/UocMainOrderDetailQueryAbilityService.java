/*
 * Stand-in for UocMainOrderDetailQueryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryRspBO;

public interface UocMainOrderDetailQueryAbilityService {

    UocMainOrderDetailQueryRspBO getUocMainOrderDetailQuery(UocMainOrderDetailQueryReqBO uocMainOrderDetailQueryReqBO);
}
