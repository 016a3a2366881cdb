/*
 * Stand-in for the platform's payment centre (payment): PaymentInsMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; the payment institutions listed are those a user gives in
 * the stand-in data (StandInData, file PaymentInsAtomService.json, records with paymentInsId and paymentInsName).
 */
package com.zenronix.payment.pay.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.PaymentInsPageReqPo;
import com.zenronix.payment.pay.dao.po.PaymentInsPo;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;
import com.zenronix.payment.pay.atom.PaymentInsAtomService;

@Service
public class PaymentInsMapperStub implements PaymentInsMapper {

    @Autowired
    private Environment environment;

    @Override
    public List<PaymentInsPo> queryAllPaymentIdAndName(PaymentInsPo paymentInsPo) {
        return StandInData.records(environment, PaymentInsAtomService.class, PaymentInsPo.class, "paymentInsId", paymentInsPo.getPaymentInsId());
    }

    @Override
    public List<PaymentInsPo> queryPaymentInfWithPage(Page<PaymentInsPageReqPo> page, PaymentInsPageReqPo paymentInsPageReqPo) {
        List<PaymentInsPo> records = StandInData.records(environment, PaymentInsAtomService.class, PaymentInsPo.class, "paymentInsId", paymentInsPageReqPo.getPaymentInsIds());
        page.setTotalCount(records.size());
        return records;
    }
}
