/*
 * Stand-in for the platform's payment centre (payment): PayMethodAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the pay methods of a payment
 * institution, which are those a user gives in the stand-in data (StandInData, file PayMethodAtomService.json, records with
 * paymentInsId, payMethod and payMethodName), also when asked by their pay methods or one by its id; an icon update
 * changes the given pay method of its id (it keeps nothing).
 */
package com.zenronix.payment.pay.atom;

import com.zenronix.payment.pay.dao.po.PayMethodPo;
import com.zenronix.standin.StandInData;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PayMethodAtomServiceStub implements PayMethodAtomService {

    @Autowired
    private Environment environment;

    @Override
    public List<PayMethodPo> queryPayMethod(PayMethodPo payMethodPo) {
        return StandInData.records(environment, PayMethodAtomService.class, PayMethodPo.class, "paymentInsId", payMethodPo.getPaymentInsId());
    }

    @Override
    public List<PayMethodPo> queryPayMethodByMethods(List<Long> list) {
        return StandInData.records(environment, PayMethodAtomService.class, PayMethodPo.class, "payMethod", list);
    }

    @Override
    public int updatePayMethodIcon(PayMethodPo payMethodPo) {
        return payMethodPo.getPayMethod() == null ? 0 : queryPayMethodByMethods(List.of(payMethodPo.getPayMethod())).size();
    }

    @Override
    public PayMethodPo queryPayMethodById(Long long0Arg) {
        List<PayMethodPo> given = long0Arg == null ? List.of() : queryPayMethodByMethods(List.of(long0Arg));
        return given.isEmpty() ? null : given.get(0);
    }
}
