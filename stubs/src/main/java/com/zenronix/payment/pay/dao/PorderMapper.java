/*
 * Stand-in for PorderMapper of the platform's payment centre (not served by any registry):
 * the lookups of payment orders this program makes.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.PorderPo;

public interface PorderMapper {

    /** The payment order opened for a business order number (outOrderId), or null. */
    PorderPo selectPorderByOutOrderIdSnyGoods(String outOrderId);
}
