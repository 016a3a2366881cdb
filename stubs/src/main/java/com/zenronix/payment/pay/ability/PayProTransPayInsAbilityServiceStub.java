/*
 * Stand-in for the platform's payment centre (payment): PayProTransPayInsAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the payment institutions asked, with their pay methods, are
 * those a user gives in the stand-in data (StandInData, files PaymentInsAtomService.json and PayMethodAtomService.json).
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProTransPayInsReqBo;
import com.zenronix.payment.pay.ability.bo.PayProTransPayInsRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;
import com.zenronix.payment.pay.ability.bo.PayProPaymentInsDataBo;
import com.zenronix.payment.pay.ability.bo.PayProPayMethodDataBo;
import com.zenronix.payment.pay.atom.PayMethodAtomService;
import com.zenronix.payment.pay.atom.PaymentInsAtomService;

@Service
public class PayProTransPayInsAbilityServiceStub implements PayProTransPayInsAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PayProTransPayInsRspBo tranPayIns(PayProTransPayInsReqBo payReqBo) {
        PayProTransPayInsRspBo answer = StandInAnswer.of(PayProTransPayInsRspBo.class, payReqBo);
        answer.setPaymentInsList(StandInData.records(environment, PaymentInsAtomService.class, PayProPaymentInsDataBo.class, "paymentInsId", payReqBo.getPaymentInsId()));
        for (PayProPaymentInsDataBo ins : answer.getPaymentInsList()) {
            ins.setPayMethodList(StandInData.records(environment, PayMethodAtomService.class, PayProPayMethodDataBo.class, "paymentInsId", ins.getPaymentInsId()));
        }
        return answer;
    }
}
