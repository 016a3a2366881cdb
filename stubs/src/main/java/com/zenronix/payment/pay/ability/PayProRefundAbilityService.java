/*
 * Stand-in for PayProRefundAbilityService of the platform's payment service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;

public interface PayProRefundAbilityService {

    PayProRefundAbilityRspBo dealRefund(PayProRefundAbilityReqBo reqBo);
}
