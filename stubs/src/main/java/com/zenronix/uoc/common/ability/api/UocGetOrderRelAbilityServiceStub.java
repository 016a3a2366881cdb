/*
 * Stand-in for the platform's order centre (uoc): UocGetOrderRelAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocGetOrderRelReqBo;
import com.zenronix.uoc.common.ability.bo.UocGetOrderRelRspBo;
import org.springframework.stereotype.Service;

@Service
public class UocGetOrderRelAbilityServiceStub implements UocGetOrderRelAbilityService {

    @Override
    public UocGetOrderRelRspBo getList(UocGetOrderRelReqBo uocGetOrderRelReqBo) {
        return StandInAnswer.of(UocGetOrderRelRspBo.class, uocGetOrderRelReqBo);
    }
}
