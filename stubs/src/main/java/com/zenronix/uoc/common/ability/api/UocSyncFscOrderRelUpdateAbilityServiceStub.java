/*
 * Stand-in for the platform's order centre (uoc): UocSyncFscOrderRelUpdateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocSyncFscOrderRelUpdateReqBO;
import com.zenronix.uoc.common.ability.bo.UocSyncFscOrderRelUpdateRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocSyncFscOrderRelUpdateAbilityServiceStub implements UocSyncFscOrderRelUpdateAbilityService {

    @Override
    public UocSyncFscOrderRelUpdateRspBO dealRelUpdate(UocSyncFscOrderRelUpdateReqBO uocOrderRelUpdateReqBo) {
        return StandInAnswer.of(UocSyncFscOrderRelUpdateRspBO.class, uocOrderRelUpdateReqBo);
    }
}
