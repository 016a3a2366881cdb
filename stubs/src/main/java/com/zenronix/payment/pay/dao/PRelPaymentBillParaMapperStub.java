/*
 * Stand-in for the platform's payment centre (payment): PRelPaymentBillParaMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.PRelPaymentBillParaPo;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class PRelPaymentBillParaMapperStub implements PRelPaymentBillParaMapper {

    @Override
    public List<PRelPaymentBillParaPo> selectListByCondition(PRelPaymentBillParaPo pRelPaymentBillParaPo) {
        return new ArrayList<>();
    }
}
