/*
 * Stand-in for PCodeListAtomService of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.atom;

import com.zenronix.payment.pay.dao.po.PCodeListPO;
import java.util.List;

public interface PCodeListAtomService {

    List<PCodeListPO> queryPCodeListByCondition(PCodeListPO pCodeListPO);
}
