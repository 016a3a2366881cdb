/*
 * Stand-in for PayProTransPayInsAbilityService of the platform's payment service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProTransPayInsReqBo;
import com.zenronix.payment.pay.ability.bo.PayProTransPayInsRspBo;

public interface PayProTransPayInsAbilityService {

    PayProTransPayInsRspBo tranPayIns(PayProTransPayInsReqBo payReqBo);
}
