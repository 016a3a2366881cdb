/*
 * Declares one operation, sendZDSY, that takes a payment-order request BO and returns a response
 * BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderZDSYAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderZDSYAbilityRspBO;

public interface FscSendPaymentOrderZDSYAbilityService {

    FscSendPaymentOrderZDSYAbilityRspBO sendZDSY(FscSendPaymentOrderZDSYAbilityReqBO fscSendPaymentOrderZDSYAbilityReqBO);
}
