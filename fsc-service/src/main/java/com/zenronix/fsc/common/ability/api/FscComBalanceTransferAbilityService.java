/*
 * Declares the remote balance transfer operation on fsc-service. OpenFeign creates the proxy,
 * serializes the request object into a POST body and reads the response back.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComBalanceTransferAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceTransferAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix text has the same shape as the other clients in this package: group, then version,
 * then the fully qualified interface name.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceTransferAbilityService")
public interface FscComBalanceTransferAbilityService {
	// Full path is
	// FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceTransferAbilityService/balanceTransfer.
	@PostMapping("balanceTransfer")
    FscComBalanceTransferAbilityRspBO balanceTransfer(@RequestBody FscComBalanceTransferAbilityReqBO fscComBalanceTransferAbilityReqBO);
}
