/*
 * Stand-in for the platform's payment centre (payment): PayMethodMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.DBDatePo;
import com.zenronix.payment.pay.dao.po.PayMethodPo;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class PayMethodMapperStub implements PayMethodMapper {

    @Override
    public List<PayMethodPo> queryPayMethod(PayMethodPo payMethodPo) {
        return new ArrayList<>();
    }

    @Override
    public DBDatePo getDBDate() {
        DBDatePo dbDatePo = new DBDatePo();
        dbDatePo.setDate(new Date());
        return dbDatePo;
    }
}
