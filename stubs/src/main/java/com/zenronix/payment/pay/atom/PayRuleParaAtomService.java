/*
 * Stand-in for PayRuleParaAtomService of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.atom;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.PayRuleParaPageReqPo;
import com.zenronix.payment.pay.dao.po.PayRuleParaPo;
import java.util.List;

public interface PayRuleParaAtomService {

    List<PayRuleParaPo> queryPayRuleParaWithPage(Page<PayRuleParaPageReqPo> page, PayRuleParaPageReqPo payRuleParaPageReqPo);

    List<PayRuleParaPo> queryPayRuleParaByCondition(PayRuleParaPo payRuleParaPo);
}
