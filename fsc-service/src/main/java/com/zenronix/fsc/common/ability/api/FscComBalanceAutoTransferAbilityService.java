/*
 * Provides a typed remote call to the balance auto transfer operation on fsc-service, and the
 * interface only maps that call onto an HTTP POST.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComBalanceAutoTransferAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceAutoTransferAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Only the literal prefix and the method path decide the URL, so the fsc-service side must map
 * exactly
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceAutoTransferAbilityService.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceAutoTransferAbilityService")
public interface FscComBalanceAutoTransferAbilityService {
	// The path balanceAutoTransfer differs from balanceTransfer in
	// FscComBalanceTransferAbilityService only by the word Auto, and each sits under its own
	// prefix.
	@PostMapping("balanceAutoTransfer")
    FscComBalanceAutoTransferAbilityRspBO balanceAutoTransfer(@RequestBody FscComBalanceAutoTransferAbilityReqBO fscComBalanceAutoTransferAbilityReqBO);
}
