/*
 * Stand-in for PorderRefundTransMapper of the platform's payment centre (not served by any registry):
 * the lookups of refund transactions this program makes.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.PorderRefundTransPo;

public interface PorderRefundTransMapper {

    /** The latest refund transaction of a payment order, or null. */
    PorderRefundTransPo queryLastRecordByOrderId(Long orderId);
}
