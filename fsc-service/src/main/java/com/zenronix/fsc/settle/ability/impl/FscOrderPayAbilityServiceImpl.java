/*
 * Registers a Spring service bean, through @Service, that implements the order-pay ability
 * interface, so callers injecting that interface receive this class.
 */
package com.zenronix.fsc.settle.ability.impl;

import com.zenronix.fsc.settle.ability.api.FscOrderPayAbilityService;
import com.zenronix.fsc.settle.ability.api.bo.FscOrderPayServiceReqBO;
import com.zenronix.fsc.settle.ability.api.bo.FscOrderPayServiceRspBO;

import org.springframework.stereotype.Service;

@Service
public class FscOrderPayAbilityServiceImpl implements FscOrderPayAbilityService {

	@Override
	public FscOrderPayServiceRspBO makingOrderPay(FscOrderPayServiceReqBO reqBO) {
		return null;
	}
}
