/*
 * Stand-in for PayProOrderAbilityService of the platform's payment centre (not served by any registry):
 * the interface with the methods this program calls (unified order: open a payment for an order).
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;

public interface PayProOrderAbilityService {

    PayProOrderAbilityServiceRspBo dealOrder(PayProOrderAbilityServiceReqBo reqBo);
}
