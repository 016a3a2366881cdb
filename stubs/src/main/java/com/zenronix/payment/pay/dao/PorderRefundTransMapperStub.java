/*
 * Stand-in for the platform's payment centre (payment): PorderRefundTransMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.PorderRefundTransPo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PorderRefundTransMapperStub implements PorderRefundTransMapper {

    @Override
    public PorderRefundTransPo queryLastRecordByOrderId(Long orderId) {
        return StandInAnswer.of(PorderRefundTransPo.class, null);
    }
}
