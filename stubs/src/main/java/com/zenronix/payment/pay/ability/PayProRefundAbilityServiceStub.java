/*
 * Stand-in for the platform's payment centre (payment): PayProRefundAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PayProRefundAbilityServiceStub implements PayProRefundAbilityService {

    @Override
    public PayProRefundAbilityRspBo dealRefund(PayProRefundAbilityReqBo reqBo) {
        return StandInAnswer.of(PayProRefundAbilityRspBo.class, reqBo);
    }
}
