/*
 * Stand-in for UocDaYaoPaymentCallbackDealAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealReqBo;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealRspBo;

public interface UocDaYaoPaymentCallbackDealAbilityService {

    UocDaYaoPaymentCallbackDealRspBo dealPaymentCallback(UocDaYaoPaymentCallbackDealReqBo uocDaYaoPaymentCallbackDealReqBo);
}
