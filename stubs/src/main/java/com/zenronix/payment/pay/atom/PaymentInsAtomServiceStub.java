/*
 * Stand-in for the platform's payment centre (payment): PaymentInsAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; the payment institutions asked are those a user gives in the
 * stand-in data (StandInData, file PaymentInsAtomService.json, records with paymentInsId and paymentInsName).
 */
package com.zenronix.payment.pay.atom;

import com.zenronix.payment.pay.dao.po.PaymentInsPo;
import com.zenronix.standin.StandInData;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PaymentInsAtomServiceStub implements PaymentInsAtomService {

    @Autowired
    private Environment environment;

    @Override
    public List<PaymentInsPo> queryPaymentInfByInss(List<Long> list) {
        return StandInData.records(environment, PaymentInsAtomService.class, PaymentInsPo.class, "paymentInsId", list);
    }
}
