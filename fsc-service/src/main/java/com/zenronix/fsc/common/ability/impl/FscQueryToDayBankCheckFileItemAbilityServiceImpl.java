/*
 * Exposes the current day's bank check-file item query over REST. It converts the request to the
 * business-layer type and delegates to the business service. Any non-success code becomes an
 * exception, and the result is converted back to the ability response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscQueryToDayBankCheckFileItemAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQueryToDayBankCheckFileItemAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryToDayBankCheckFileItemAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQueryToDayBankCheckFileItemBusiService;
import com.zenronix.fsc.common.busi.bo.FscQueryToDayBankCheckFileItemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryToDayBankCheckFileItemBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryToDayBankCheckFileItemAbilityService")
public class FscQueryToDayBankCheckFileItemAbilityServiceImpl implements FscQueryToDayBankCheckFileItemAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscQueryToDayBankCheckFileItemAbilityServiceImpl.class);

	@Autowired
	private FscQueryToDayBankCheckFileItemBusiService fscQueryToDayBankCheckFileItemBusiService;

	/**
	 * 查询当日银行对账文件明细
	 */
	@Override
	@PostMapping(value = "queryToDayBankCheckFileItem")
	public FscQueryToDayBankCheckFileItemAbilityRspBO queryToDayBankCheckFileItem(@RequestBody FscQueryToDayBankCheckFileItemAbilityReqBO reqBO) {
		// The JSON round trip copies properties by matching names; anything the business request
		// does not declare is dropped.
		FscQueryToDayBankCheckFileItemBusiReqBO fscQueryToDayBankCheckFileItemBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscQueryToDayBankCheckFileItemBusiReqBO.class);
		FscQueryToDayBankCheckFileItemBusiRspBO rspBO = fscQueryToDayBankCheckFileItemBusiService.queryToDayBankCheckFileItem(fscQueryToDayBankCheckFileItemBusiReqBO);
		// Only "0000" counts as success; any other code, including a missing one, raises error
		// "190000" with the business service's description, so callers never receive a failure
		// response object.
		if (!"0000".equals(rspBO.getRespCode())) {
			throw new FscBusinessException("190000", rspBO.getRespDesc());
		}
		// On success the business response is copied the same name-matching way into the ability
		// response.
		return JSON.parseObject(JSON.toJSONString(rspBO), FscQueryToDayBankCheckFileItemAbilityRspBO.class);
	}
}
