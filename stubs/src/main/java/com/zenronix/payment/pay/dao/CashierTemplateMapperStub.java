/*
 * Stand-in for the platform's payment centre (payment): CashierTemplateMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.CashierTemplatePo;
import com.zenronix.standin.StandInAnswer;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class CashierTemplateMapperStub implements CashierTemplateMapper {

    @Override
    public CashierTemplatePo queryCashierTemplateById(String string) {
        return StandInAnswer.of(CashierTemplatePo.class, null);
    }

    @Override
    public List<CashierTemplatePo> queryCashierTemplateByCondition(CashierTemplatePo cashierTemplatePo) {
        return new ArrayList<>();
    }

    @Override
    public CashierTemplatePo queryCashierTemplateById(Long long0Arg) {
        return StandInAnswer.of(CashierTemplatePo.class, null);
    }
}
