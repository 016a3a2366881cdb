/*
 * Stand-in for CashierTemplateAtomService of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.atom;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.CashierTemplatePageReqPO;
import com.zenronix.payment.pay.dao.po.CashierTemplatePo;
import java.util.Date;
import java.util.List;

public interface CashierTemplateAtomService {

    int deleteCashierTemplate(CashierTemplatePo cashierTemplatePo);

    Long createCashierTemplate(CashierTemplatePo cashierTemplatePo);

    int updateCashierTemplate(CashierTemplatePo cashierTemplatePo);

    List<CashierTemplatePo> queryCashierTemplateBetweenTimeWithPage(CashierTemplatePageReqPO cashierTemplatePageReqPO, Page<CashierTemplatePageReqPO> page, String string, String string3, String string4, String string5);

    List<CashierTemplatePo> queryCashierTemplateBetweenTimeWithPage(CashierTemplatePageReqPO cashierTemplatePageReqPO, Page<CashierTemplatePageReqPO> page, Date date, Date date3, Date date4, Date date5);
}
