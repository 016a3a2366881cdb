/*
 * Stand-in for the platform's payment centre (payment): PayRuleParaAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.atom;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.PayRuleParaPageReqPo;
import com.zenronix.payment.pay.dao.po.PayRuleParaPo;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class PayRuleParaAtomServiceStub implements PayRuleParaAtomService {

    @Override
    public List<PayRuleParaPo> queryPayRuleParaWithPage(Page<PayRuleParaPageReqPo> page, PayRuleParaPageReqPo payRuleParaPageReqPo) {
        return new ArrayList<>();
    }

    @Override
    public List<PayRuleParaPo> queryPayRuleParaByCondition(PayRuleParaPo payRuleParaPo) {
        return new ArrayList<>();
    }
}
