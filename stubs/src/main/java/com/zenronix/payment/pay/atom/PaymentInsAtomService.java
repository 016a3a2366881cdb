/*
 * Stand-in for PaymentInsAtomService of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.atom;

import com.zenronix.payment.pay.dao.po.PaymentInsPo;
import java.util.List;

public interface PaymentInsAtomService {

    List<PaymentInsPo> queryPaymentInfByInss(List<Long> list);
}
