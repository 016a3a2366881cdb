/*
 * Stand-in for CashierPayMethodRelAtomService of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.atom;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPageReqPO;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPo;
import java.util.List;

public interface CashierPayMethodRelAtomService {

    List<CashierPayMethodRelPo> queryPayMethodRelCashierWithPage(Page<CashierPayMethodRelPageReqPO> page, CashierPayMethodRelPageReqPO cashierPayMethodRelPageReqPO);

    List<CashierPayMethodRelPo> queryCashierPayMethodRelByCondition(CashierPayMethodRelPo cashierPayMethodRelPo);

    void createCashierPayMethodRel(CashierPayMethodRelPo cashierPayMethodRelPo);

    int deleteCashierPayMethodRel(CashierPayMethodRelPo cashierPayMethodRelPo);
}
