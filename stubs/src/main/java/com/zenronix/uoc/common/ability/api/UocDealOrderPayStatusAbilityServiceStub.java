/*
 * Stand-in for the platform's order centre (uoc): UocDealOrderPayStatusAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocDealOrderPayStatusReqBO;
import org.springframework.stereotype.Service;

@Service
public class UocDealOrderPayStatusAbilityServiceStub implements UocDealOrderPayStatusAbilityService {

    @Override
    public void dealStatus(UocDealOrderPayStatusReqBO statusReqBO) {
        // Nothing to do here: the platform service only records the call.
    }
}
