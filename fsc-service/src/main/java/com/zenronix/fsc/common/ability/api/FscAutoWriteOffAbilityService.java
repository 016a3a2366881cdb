/*
 * Declares the remote entry point for automatic write-off on fsc-service, and Spring Cloud builds
 * the implementation at runtime, sending each call as an HTTP POST.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoWriteOffAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoWriteOffAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The name fsc-service is resolved as a service id through Spring Cloud load balancing, and every
 * method path is appended to this literal prefix.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoWriteOffAbilityService")
public interface FscAutoWriteOffAbilityService {
	// Full path is
	// FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoWriteOffAbilityService/autoWriteOff,
	// with the single FscAutoWriteOffAbilityServiceReqBO argument as the request body.
	@PostMapping("autoWriteOff")
    FscAutoWriteOffAbilityServiceRspBO autoWriteOff(@RequestBody FscAutoWriteOffAbilityServiceReqBO fscAutoWriteOffAbilityServiceReqBO);
}
