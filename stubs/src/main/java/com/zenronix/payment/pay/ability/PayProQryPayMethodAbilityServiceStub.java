/*
 * Stand-in for the platform's payment centre (payment): PayProQryPayMethodAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the pay methods (payMethods) are those of the payment
 * institution asked (paymentInsId) that a user gives in the stand-in data (StandInData, file PayMethodAtomService.json,
 * records with paymentInsId, payMethod and payMethodName); with none, the list is empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProPayMethodDataBo;
import com.zenronix.payment.pay.ability.bo.PayProQryPayMethodReqBo;
import com.zenronix.payment.pay.ability.bo.PayProQryPayMethodRspBo;
import com.zenronix.payment.pay.atom.PayMethodAtomService;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PayProQryPayMethodAbilityServiceStub implements PayProQryPayMethodAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PayProQryPayMethodRspBo queryPayMethods(PayProQryPayMethodReqBo reqBo) {
        PayProQryPayMethodRspBo answer = StandInAnswer.of(PayProQryPayMethodRspBo.class, reqBo);
        if (reqBo != null && reqBo.getPaymentInsId() != null) {
            answer.setPayMethods(StandInData.records(environment, PayMethodAtomService.class, PayProPayMethodDataBo.class,
                    "paymentInsId", reqBo.getPaymentInsId()));
        }
        return answer;
    }
}
