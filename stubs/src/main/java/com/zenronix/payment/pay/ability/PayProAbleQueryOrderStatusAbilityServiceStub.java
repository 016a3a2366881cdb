/*
 * Stand-in for the platform's payment centre (payment): PayProAbleQueryOrderStatusAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PayProAbleQueryOrderStatusAbilityServiceStub implements PayProAbleQueryOrderStatusAbilityService {

    @Override
    public PayProAbleQueryOrderStatusAbilityRspBo queryStatus(PayProAbleQueryOrderStatusAbilityReqBo reqBo) {
        return StandInAnswer.of(PayProAbleQueryOrderStatusAbilityRspBo.class, reqBo);
    }
}
