/*
 * Declares one order-payment operation, makingOrderPay, which maps an FscOrderPayServiceReqBO
 * request to an FscOrderPayServiceRspBO response.
 */
package com.zenronix.fsc.settle.ability.api;

import com.zenronix.fsc.settle.ability.api.bo.FscOrderPayServiceReqBO;
import com.zenronix.fsc.settle.ability.api.bo.FscOrderPayServiceRspBO;

/**
 * Service contract of FscOrderPayAbilityServiceImpl.
 */
public interface FscOrderPayAbilityService {

    FscOrderPayServiceRspBO makingOrderPay(FscOrderPayServiceReqBO reqBO);
}
