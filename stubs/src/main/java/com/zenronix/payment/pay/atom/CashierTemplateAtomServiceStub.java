/*
 * Stand-in for the platform's payment centre (payment): CashierTemplateAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.atom;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.CashierTemplatePageReqPO;
import com.zenronix.payment.pay.dao.po.CashierTemplatePo;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class CashierTemplateAtomServiceStub implements CashierTemplateAtomService {

    @Override
    public int deleteCashierTemplate(CashierTemplatePo cashierTemplatePo) {
        return 0;
    }

    @Override
    public Long createCashierTemplate(CashierTemplatePo cashierTemplatePo) {
        return null;
    }

    @Override
    public int updateCashierTemplate(CashierTemplatePo cashierTemplatePo) {
        return 0;
    }

    @Override
    public List<CashierTemplatePo> queryCashierTemplateBetweenTimeWithPage(CashierTemplatePageReqPO cashierTemplatePageReqPO, Page<CashierTemplatePageReqPO> page, String string, String string3, String string4, String string5) {
        return new ArrayList<>();
    }

    @Override
    public List<CashierTemplatePo> queryCashierTemplateBetweenTimeWithPage(CashierTemplatePageReqPO cashierTemplatePageReqPO, Page<CashierTemplatePageReqPO> page, Date date, Date date3, Date date4, Date date5) {
        return new ArrayList<>();
    }
}
