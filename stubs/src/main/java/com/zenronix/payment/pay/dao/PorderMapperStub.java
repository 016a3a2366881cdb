/*
 * Stand-in for the platform's payment centre (payment): PorderMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.PorderPo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PorderMapperStub implements PorderMapper {

    @Override
    public PorderPo selectPorderByOutOrderIdSnyGoods(String outOrderId) {
        return StandInAnswer.of(PorderPo.class, null);
    }
}
