/*
 * Stand-in for the platform's payment centre (payment): PayProTransPayInsAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProTransPayInsReqBo;
import com.zenronix.payment.pay.ability.bo.PayProTransPayInsRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PayProTransPayInsAbilityServiceStub implements PayProTransPayInsAbilityService {

    @Override
    public PayProTransPayInsRspBo tranPayIns(PayProTransPayInsReqBo payReqBo) {
        return StandInAnswer.of(PayProTransPayInsRspBo.class, payReqBo);
    }
}
