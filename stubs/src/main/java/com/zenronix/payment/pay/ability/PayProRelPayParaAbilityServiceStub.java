/*
 * Stand-in for the platform's payment centre (payment): PayProRelPayParaAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProRelPayParaReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayParaRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PayProRelPayParaAbilityServiceStub implements PayProRelPayParaAbilityService {

    @Override
    public PayProRelPayParaRspBo addRelPayPara(PayProRelPayParaReqBo payParaReqBo) {
        return StandInAnswer.of(PayProRelPayParaRspBo.class, payParaReqBo);
    }

    @Override
    public PayProRelPayParaRspBo updateRelPayPara(PayProRelPayParaReqBo payParaReqBo) {
        return StandInAnswer.of(PayProRelPayParaRspBo.class, payParaReqBo);
    }
}
