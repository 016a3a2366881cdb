/*
 * Stand-in for the platform's payment centre (payment): CashierTemplateAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the cashiers listed by page,
 * which are those a user gives in the stand-in data (StandInData, file CashierTemplateAtomService.json, records with
 * cashierTemplate, cashierCode, cashierTemplateName, reqWay, flag, createOperId and updateOperId; times are not filtered).
 * An update or delete counts the given cashiers of its id (it keeps nothing).
 */
package com.zenronix.payment.pay.atom;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.CashierTemplatePageReqPO;
import com.zenronix.payment.pay.dao.po.CashierTemplatePo;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;

@Service
public class CashierTemplateAtomServiceStub implements CashierTemplateAtomService {

    @Autowired
    private Environment environment;

    @Override
    public int deleteCashierTemplate(CashierTemplatePo cashierTemplatePo) {
        return cashierTemplatePo.getCashierTemplate() == null ? 0
                : StandInData.records(environment, CashierTemplateAtomService.class, "cashierTemplate", cashierTemplatePo.getCashierTemplate()).size();
    }

    @Override
    public Long createCashierTemplate(CashierTemplatePo cashierTemplatePo) {
        return null;
    }

    @Override
    public int updateCashierTemplate(CashierTemplatePo cashierTemplatePo) {
        return cashierTemplatePo.getCashierTemplate() == null ? 0
                : StandInData.records(environment, CashierTemplateAtomService.class, "cashierTemplate", cashierTemplatePo.getCashierTemplate()).size();
    }

    @Override
    public List<CashierTemplatePo> queryCashierTemplateBetweenTimeWithPage(CashierTemplatePageReqPO cashierTemplatePageReqPO, Page<CashierTemplatePageReqPO> page, String string, String string3, String string4, String string5) {
        return new ArrayList<>();
    }

    @Override
    public List<CashierTemplatePo> queryCashierTemplateBetweenTimeWithPage(CashierTemplatePageReqPO cashierTemplatePageReqPO, Page<CashierTemplatePageReqPO> page, Date date, Date date3, Date date4, Date date5) {
        List<CashierTemplatePo> records = StandInData.records(environment, CashierTemplateAtomService.class, CashierTemplatePo.class, "cashierTemplate",
                cashierTemplatePageReqPO.getCashierId(), "createOperId", cashierTemplatePageReqPO.getCreateOperId(), "updateOperId", cashierTemplatePageReqPO.getUpdateOperId());
        page.setTotalCount(records.size());
        return records;
    }
}
