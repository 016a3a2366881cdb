/*
 * Stand-in for UocDealOrderPayStatusAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocDealOrderPayStatusReqBO;

public interface UocDealOrderPayStatusAbilityService {

    void dealStatus(UocDealOrderPayStatusReqBO statusReqBO);
}
