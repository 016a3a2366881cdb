/*
 * Sends a balance withdrawal request to fsc-service as a POST through a Feign-generated proxy and
 * returns the decoded response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComBalanceWithdrawalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceWithdrawalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceWithdrawalAbilityService")
public interface FscComBalanceWithdrawalAbilityService {

	// Posts to .../FscComBalanceWithdrawalAbilityService/balanceWithdrawal, while
	// FscAutoBalanceWithdrawalAbilityService posts to autoBalanceWithdrawal under a different
	// prefix.
	@PostMapping("balanceWithdrawal")
    FscComBalanceWithdrawalAbilityRspBO balanceWithdrawal(@RequestBody FscComBalanceWithdrawalAbilityReqBO fscComBalanceWithdrawalAbilityReqBO);
}
