/*
 * Exposes three POST endpoints that turn ability-layer request objects into business-layer ones,
 * hand them to one contract-push business service and turn its answer back. Each conversion
 * serialises the source to JSON with fastjson and parses it into the target type. Properties
 * therefore carry over by matching name, and any property the target lacks is dropped.
 * pushContract and dealInitLog make the same business call; dealInitLog differs only by flagging
 * the request as a contract call-back.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPushContractBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushContractBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractPayBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractPayBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService")
public class FscPushContractApproveAbilityServiceImpl implements FscPushContractApproveAbilityService {

	/**
	 * Single business service behind every endpoint here; the class keeps no other state between
	 * calls.
	 */
	@Autowired
	private FscPushContractBusiService fscPushContractBusiService;

	@Override
	@PostMapping("pushContract")
	public FscPushContractAbilityRspBO pushContract(@RequestBody FscPushContractAbilityReqBO reqBO) {
		// A field added to the ability request reaches dealPushContract only if
		// FscPushContractBusiReqBO has a property of the same name.
		FscPushContractBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPushContractBusiReqBO.class);
		FscPushContractBusiRspBO busiRspBO = fscPushContractBusiService.dealPushContract(busiReqBO);
		// Same round trip in reverse: only response properties whose names exist on the ability
		// response type reach the caller.
		return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPushContractAbilityRspBO.class);
	}

	@Override
	@PostMapping("dealPushContractPay")
	public FscPushContractPayAbilityRspBO dealPushContractPay(@RequestBody FscPushContractPayAbilityReqBO reqBO) {
		FscPushContractPayBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPushContractPayBusiReqBO.class);
		FscPushContractPayBusiRspBO busiRspBO = fscPushContractBusiService.dealPushContractPay(busiReqBO);
		return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPushContractPayAbilityRspBO.class);
	}

	@Override
	@PostMapping("dealInitLog")
	public FscPushContractAbilityRspBO dealInitLog(@RequestBody FscPushContractAbilityReqBO reqBO) {
		// Initialises the push log of an already closed settlement order: the order is pushed the
		// same way as pushContract, which records the push log, but it is marked as a contract
		// call-back so the contract node of the order is left unchanged.
		FscPushContractBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPushContractBusiReqBO.class);
		// Set after the conversion, so it overrides any value copied from the caller's request.
		busiReqBO.setIsContractBack(1);
		FscPushContractBusiRspBO busiRspBO = fscPushContractBusiService.dealPushContract(busiReqBO);
		return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPushContractAbilityRspBO.class);
	}
}
