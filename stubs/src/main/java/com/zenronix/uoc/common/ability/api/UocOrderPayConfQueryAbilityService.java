/*
 * Stand-in for UocOrderPayConfQueryAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderPayConfQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderPayConfQueryRspBO;

public interface UocOrderPayConfQueryAbilityService {

    UocOrderPayConfQueryRspBO getOrderPayConfList(UocOrderPayConfQueryReqBO uocOrderPayConfQueryReqBO);

    UocOrderPayConfQueryRspBO getOrderPayConf(UocOrderPayConfQueryReqBO uocOrderPayConfQueryReqBO);
}
