/*
 * Stand-in for PayProQryPayMethodAbilityService of the platform's payment centre (not served by any
 * registry): the interface with the methods this program calls (pay methods of a merchant).
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProQryPayMethodReqBo;
import com.zenronix.payment.pay.ability.bo.PayProQryPayMethodRspBo;

public interface PayProQryPayMethodAbilityService {

    PayProQryPayMethodRspBo queryPayMethods(PayProQryPayMethodReqBo reqBo);
}
