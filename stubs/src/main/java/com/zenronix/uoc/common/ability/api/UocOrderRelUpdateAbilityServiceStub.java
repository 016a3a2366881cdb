/*
 * Stand-in for the platform's order centre (uoc): UocOrderRelUpdateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderRefundUpdateReqBo;
import com.zenronix.uoc.common.ability.bo.UocOrderRefundUpdateRspBo;
import org.springframework.stereotype.Service;

@Service
public class UocOrderRelUpdateAbilityServiceStub implements UocOrderRelUpdateAbilityService {

    @Override
    public UocOrderRefundUpdateRspBo dealRefundUpdate(UocOrderRefundUpdateReqBo uocOrderRefundUpdateReqBo) {
        return StandInAnswer.of(UocOrderRefundUpdateRspBo.class, uocOrderRefundUpdateReqBo);
    }

    @Override
    public UocOrderRefundUpdateRspBo dealUpdateBatch(UocOrderRefundUpdateReqBo uocOrderRelUpdateReqBo) {
        return StandInAnswer.of(UocOrderRefundUpdateRspBo.class, uocOrderRelUpdateReqBo);
    }
}
