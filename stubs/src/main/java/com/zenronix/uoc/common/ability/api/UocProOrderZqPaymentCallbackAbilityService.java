/*
 * Stand-in for UocProOrderZqPaymentCallbackAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocProOrderZqPaymentCallbackAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocProOrderZqPaymentCallbackAbilityRspBO;

public interface UocProOrderZqPaymentCallbackAbilityService {

    UocProOrderZqPaymentCallbackAbilityRspBO dealZqPaymentCallBack(UocProOrderZqPaymentCallbackAbilityReqBO uocProOrderZqPaymentCallbackAbilityReqBO);
}
