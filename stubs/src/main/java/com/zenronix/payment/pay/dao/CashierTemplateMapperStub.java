/*
 * Stand-in for the platform's payment centre (payment): CashierTemplateMapper answers in process with the success
 * code its callers check ("0000") and the request's own values. A cashier asked by its id, or by code and name, is the one
 * a user gives in the stand-in data (StandInData, file CashierTemplateAtomService.json, records with cashierTemplate,
 * cashierCode, cashierTemplateName, reqWay and flag); none there, none found.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.CashierTemplatePo;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;
import com.zenronix.payment.pay.atom.CashierTemplateAtomService;

@Service
public class CashierTemplateMapperStub implements CashierTemplateMapper {

    @Autowired
    private Environment environment;

    @Override
    public CashierTemplatePo queryCashierTemplateById(String string) {
        return StandInData.records(environment, CashierTemplateAtomService.class, CashierTemplatePo.class, "cashierTemplate", string).stream().findFirst().orElse(null);
    }

    @Override
    public List<CashierTemplatePo> queryCashierTemplateByCondition(CashierTemplatePo cashierTemplatePo) {
        return StandInData.records(environment, CashierTemplateAtomService.class, CashierTemplatePo.class,
                "cashierCode", cashierTemplatePo.getCashierCode(), "cashierTemplateName", cashierTemplatePo.getCashierTemplateName());
    }

    @Override
    public CashierTemplatePo queryCashierTemplateById(Long long0Arg) {
        return StandInData.records(environment, CashierTemplateAtomService.class, CashierTemplatePo.class, "cashierTemplate", long0Arg).stream().findFirst().orElse(null);
    }
}
