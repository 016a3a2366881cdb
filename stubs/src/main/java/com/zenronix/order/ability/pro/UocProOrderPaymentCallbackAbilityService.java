/*
 * Stand-in for UocProOrderPaymentCallbackAbilityService of the platform's order service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.order.ability.pro;

import com.zenronix.order.ability.pro.bo.UocProOrderPaymentCallbackAbilityReqBo;
import com.zenronix.order.ability.pro.bo.UocProOrderPaymentCallbackAbilityRspBo;

public interface UocProOrderPaymentCallbackAbilityService {

    UocProOrderPaymentCallbackAbilityRspBo dealOrderPaymentCallback(UocProOrderPaymentCallbackAbilityReqBo uocProOrderPaymentCallbackAbilityReqBo);
}
