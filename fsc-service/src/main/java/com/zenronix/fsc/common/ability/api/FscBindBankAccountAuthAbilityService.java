/*
 * Declares the OpenFeign client for the bank account binding auth call on fsc-service, which is
 * one POST operation with typed request and response objects.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBindBankAccountAuthAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBindBankAccountAuthAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Annotation values FSC_GROUP_DEV and 1.0.0 reappear as literal segments of the request path
 * prefix.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindBankAccountAuthAbilityService")
public interface FscBindBankAccountAuthAbilityService {

	// Resolves to POST
	// FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindBankAccountAuthAbilityService/bindBankAccountAuth,
	// with the request object in the body.
	@PostMapping("bindBankAccountAuth")
    FscBindBankAccountAuthAbilityRspBO bindBankAccountAuth(@RequestBody FscBindBankAccountAuthAbilityReqBO  fscBindBankAccountAuthAbilityReqBO);
}
