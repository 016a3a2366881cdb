/*
 * Stand-in for the platform's payment centre (payment): CashierPayMethodRelAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; the pay methods of a cashier (by page or by condition) are
 * those a user gives in the stand-in data (StandInData, file CashierPayMethodRelAtomService.json, records with id,
 * cashierTemplate and payMethod), and a delete takes away the given relations of its id (it keeps nothing).
 */
package com.zenronix.payment.pay.atom;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPageReqPO;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPo;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;

@Service
public class CashierPayMethodRelAtomServiceStub implements CashierPayMethodRelAtomService {

    @Autowired
    private Environment environment;

    @Override
    public List<CashierPayMethodRelPo> queryPayMethodRelCashierWithPage(Page<CashierPayMethodRelPageReqPO> page, CashierPayMethodRelPageReqPO cashierPayMethodRelPageReqPO) {
        List<CashierPayMethodRelPo> records = StandInData.records(environment, CashierPayMethodRelAtomService.class, CashierPayMethodRelPo.class,
                "cashierTemplate", cashierPayMethodRelPageReqPO.getCashierTemplate());
        page.setTotalCount(records.size());
        return records;
    }

    @Override
    public List<CashierPayMethodRelPo> queryCashierPayMethodRelByCondition(CashierPayMethodRelPo cashierPayMethodRelPo) {
        return StandInData.records(environment, CashierPayMethodRelAtomService.class, CashierPayMethodRelPo.class,
                "cashierTemplate", cashierPayMethodRelPo.getCashierTemplate(), "payMethod", cashierPayMethodRelPo.getPayMethod());
    }

    @Override
    public void createCashierPayMethodRel(CashierPayMethodRelPo cashierPayMethodRelPo) {
        // Nothing to do here: the platform service only records the call.
    }

    @Override
    public int deleteCashierPayMethodRel(CashierPayMethodRelPo cashierPayMethodRelPo) {
        return cashierPayMethodRelPo.getId() == null ? 0
                : StandInData.records(environment, CashierPayMethodRelAtomService.class, "id", cashierPayMethodRelPo.getId()).size();
    }
}
