/*
 * Declares a Spring Cloud OpenFeign client that sends one POST request to the service registered
 * as fsc-service, with the check request object as the body and the check response object read
 * from the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscActiveCreateOrderCheckAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscActiveCreateOrderCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Version 1.0.0 and group FSC_GROUP_DEV repeat the first two segments of the literal path prefix,
 * so the two must change together, and the method path is appended to give
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscActiveCreateOrderCheckAbilityService/activeCreateOrderCheck.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscActiveCreateOrderCheckAbilityService")
public interface FscActiveCreateOrderCheckAbilityService {
	/**
	 * 生成业务单时进行的校验能力
	 */
	@PostMapping("activeCreateOrderCheck")
	public FscActiveCreateOrderCheckAbilityRspBO activeCreateOrderCheck(@RequestBody FscActiveCreateOrderCheckAbilityReqBO fscActiveCreateOrderCheckAbilityReqBO);
}
