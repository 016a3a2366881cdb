/*
 * Stand-in for the platform's payment centre (payment): PayMethodAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.atom;

import com.zenronix.payment.pay.dao.po.PayMethodPo;
import com.zenronix.standin.StandInAnswer;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class PayMethodAtomServiceStub implements PayMethodAtomService {

    @Override
    public List<PayMethodPo> queryPayMethod(PayMethodPo payMethodPo) {
        return new ArrayList<>();
    }

    @Override
    public List<PayMethodPo> queryPayMethodByMethods(List<Long> list) {
        return new ArrayList<>();
    }

    @Override
    public int updatePayMethodIcon(PayMethodPo payMethodPo) {
        return 0;
    }

    @Override
    public PayMethodPo queryPayMethodById(Long long0Arg) {
        return StandInAnswer.of(PayMethodPo.class, null);
    }
}
