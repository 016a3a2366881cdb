/*
 * Stand-in for the platform's payment centre (payment): PaymentInsMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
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

@Service
public class PaymentInsMapperStub implements PaymentInsMapper {

    @Override
    public List<PaymentInsPo> queryAllPaymentIdAndName(PaymentInsPo paymentInsPo) {
        return new ArrayList<>();
    }

    @Override
    public List<PaymentInsPo> queryPaymentInfWithPage(Page<PaymentInsPageReqPo> page, PaymentInsPageReqPo paymentInsPageReqPo) {
        return new ArrayList<>();
    }
}
