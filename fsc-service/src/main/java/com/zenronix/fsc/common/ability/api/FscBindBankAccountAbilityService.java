/*
 * Declares the bank account binding call to fsc-service. The interface holds no code, and
 * OpenFeign supplies an implementation that turns the call into a POST request.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBindBankAccountAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBindBankAccountAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix ends in this interface's fully qualified name as a fixed string, so moving the
 * package leaves the URL as written.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindBankAccountAbilityService")
public interface FscBindBankAccountAbilityService {

	// Sends the request object as the POST body to .../bindBankAccount. A separate client,
	// FscBindBankAccountAuthAbilityService, posts to bindBankAccountAuth under its own prefix.
	@PostMapping("bindBankAccount")
    FscBindBankAccountAbilityRspBO bindBankAccount(@RequestBody FscBindBankAccountAbilityReqBO fscBindBankAccountAbilityReqBO);
}
