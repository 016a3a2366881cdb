/*
 * Stand-in for the platform's payment centre (payment): CashierPayMethodRelAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.atom;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPageReqPO;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPo;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class CashierPayMethodRelAtomServiceStub implements CashierPayMethodRelAtomService {

    @Override
    public List<CashierPayMethodRelPo> queryPayMethodRelCashierWithPage(Page<CashierPayMethodRelPageReqPO> page, CashierPayMethodRelPageReqPO cashierPayMethodRelPageReqPO) {
        return new ArrayList<>();
    }

    @Override
    public List<CashierPayMethodRelPo> queryCashierPayMethodRelByCondition(CashierPayMethodRelPo cashierPayMethodRelPo) {
        return new ArrayList<>();
    }

    @Override
    public void createCashierPayMethodRel(CashierPayMethodRelPo cashierPayMethodRelPo) {
        // Nothing to do here: the platform service only records the call.
    }

    @Override
    public int deleteCashierPayMethodRel(CashierPayMethodRelPo cashierPayMethodRelPo) {
        return 0;
    }
}
