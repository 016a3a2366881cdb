/*
 * Stand-in for the platform's payment centre (payment): PayMethodMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; the pay methods of a payment institution are those a user
 * gives in the stand-in data (StandInData, file PayMethodAtomService.json, records with paymentInsId, payMethod and payMethodName).
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.DBDatePo;
import com.zenronix.payment.pay.dao.po.PayMethodPo;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;
import com.zenronix.payment.pay.atom.PayMethodAtomService;

@Service
public class PayMethodMapperStub implements PayMethodMapper {

    @Autowired
    private Environment environment;

    @Override
    public List<PayMethodPo> queryPayMethod(PayMethodPo payMethodPo) {
        return StandInData.records(environment, PayMethodAtomService.class, PayMethodPo.class, "paymentInsId", payMethodPo.getPaymentInsId());
    }

    @Override
    public DBDatePo getDBDate() {
        DBDatePo dbDatePo = new DBDatePo();
        dbDatePo.setDate(new Date());
        return dbDatePo;
    }
}
