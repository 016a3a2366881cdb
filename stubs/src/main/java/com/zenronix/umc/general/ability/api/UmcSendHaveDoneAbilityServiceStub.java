/*
 * Stand-in for the platform's user centre (umc): UmcSendHaveDoneAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcSendHaveDoneAbilityReqBO;
import org.springframework.stereotype.Service;

@Service
public class UmcSendHaveDoneAbilityServiceStub implements UmcSendHaveDoneAbilityService {

    @Override
    public void sendHaveDone(UmcSendHaveDoneAbilityReqBO umcSendHaveDoneAbilityReqBO) {
        // Nothing to do here: the platform service only records the call.
    }
}
