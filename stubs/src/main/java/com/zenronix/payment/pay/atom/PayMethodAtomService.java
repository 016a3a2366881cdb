/*
 * Stand-in for PayMethodAtomService of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.atom;

import com.zenronix.payment.pay.dao.po.PayMethodPo;
import java.util.List;

public interface PayMethodAtomService {

    List<PayMethodPo> queryPayMethod(PayMethodPo payMethodPo);

    List<PayMethodPo> queryPayMethodByMethods(List<Long> list);

    int updatePayMethodIcon(PayMethodPo payMethodPo);

    PayMethodPo queryPayMethodById(Long long0Arg);
}
