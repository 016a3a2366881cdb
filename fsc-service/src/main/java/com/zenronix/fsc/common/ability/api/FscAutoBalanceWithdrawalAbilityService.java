/*
 * Gives callers a typed OpenFeign proxy for the automatic balance withdrawal operation on
 * fsc-service, with no logic of its own.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoBalanceWithdrawalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoBalanceWithdrawalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoBalanceWithdrawalAbilityService")
public interface FscAutoBalanceWithdrawalAbilityService {

	// Posts the request object as the body to
	// .../FscAutoBalanceWithdrawalAbilityService/autoBalanceWithdrawal and decodes the reply into
	// the response object.
	@PostMapping("autoBalanceWithdrawal")
    FscAutoBalanceWithdrawalAbilityRspBO autoBalanceWithdrawal(@RequestBody FscAutoBalanceWithdrawalAbilityReqBO fscAutoBalanceWithdrawalAbilityReqBO);
}
