/*
 * Declares an OpenFeign client for fsc-service with one operation, orderItemTempAdd. It POSTs the
 * request BO as the body and returns the decoded response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 销售预下单集团服务能力端接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemTempAddAbilityService")
public interface FscOrderItemTempAddAbilityService {
	/**
	 * Resolves to
	 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemTempAddAbilityService/orderItemTempAdd.
	 */
	@PostMapping("orderItemTempAdd")
	FscOrderItemTempAddAbilityRspBO orderItemTempAdd(@RequestBody FscOrderItemTempAddAbilityReqBO orderItemTempAddAbilityReqBO);

}
