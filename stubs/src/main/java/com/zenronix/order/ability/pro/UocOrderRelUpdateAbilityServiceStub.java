/*
 * Stand-in for the platform's order centre (order): UocOrderRelUpdateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.order.ability.pro;

import com.zenronix.order.ability.pro.bo.UocOrderRelUpdateReqBo;
import com.zenronix.order.ability.pro.bo.UocOrderRelUpdateRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocOrderRelUpdateAbilityServiceStub implements UocOrderRelUpdateAbilityService {

    @Override
    public UocOrderRelUpdateRspBo dealRelUpdate(UocOrderRelUpdateReqBo uocOrderRelUpdateReqBo) {
        return StandInAnswer.of(UocOrderRelUpdateRspBo.class, uocOrderRelUpdateReqBo);
    }
}
