/*
 * Stand-in for PayProAbleQueryOrderStatusAbilityService of the platform's payment centre (not served by
 * any registry): the interface with the methods this program calls (status of a payment order).
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityRspBo;

public interface PayProAbleQueryOrderStatusAbilityService {

    PayProAbleQueryOrderStatusAbilityRspBo queryStatus(PayProAbleQueryOrderStatusAbilityReqBo reqBo);
}
