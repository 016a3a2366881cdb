/*
 * Stand-in for the platform's payment centre (payment): PayProQryPayMethodAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProQryPayMethodReqBo;
import com.zenronix.payment.pay.ability.bo.PayProQryPayMethodRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PayProQryPayMethodAbilityServiceStub implements PayProQryPayMethodAbilityService {

    @Override
    public PayProQryPayMethodRspBo queryPayMethods(PayProQryPayMethodReqBo reqBo) {
        return StandInAnswer.of(PayProQryPayMethodRspBo.class, reqBo);
    }
}
