/*
 * Stand-in for the platform's payment centre (payment): PaymentInsAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.atom;

import com.zenronix.payment.pay.dao.po.PaymentInsPo;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class PaymentInsAtomServiceStub implements PaymentInsAtomService {

    @Override
    public List<PaymentInsPo> queryPaymentInfByInss(List<Long> list) {
        return new ArrayList<>();
    }
}
