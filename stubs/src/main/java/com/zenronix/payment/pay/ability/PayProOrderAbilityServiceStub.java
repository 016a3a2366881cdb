/*
 * Stand-in for the platform's payment centre (payment): PayProOrderAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PayProOrderAbilityServiceStub implements PayProOrderAbilityService {

    @Override
    public PayProOrderAbilityServiceRspBo dealOrder(PayProOrderAbilityServiceReqBo reqBo) {
        PayProOrderAbilityServiceRspBo answer = StandInAnswer.of(PayProOrderAbilityServiceRspBo.class, reqBo);
        // the pay centre's own success code, the one its callers check
        answer.setRspCode(StandInAnswer.SUCCESS);
        return answer;
    }
}
