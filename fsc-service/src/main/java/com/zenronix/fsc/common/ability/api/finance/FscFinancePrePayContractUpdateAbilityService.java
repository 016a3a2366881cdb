/*
 * Client contract that sends a prepay contract update to fsc-service as an HTTP POST, with the
 * request BO as body and the response BO decoded from the reply.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrePayContractUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrePayContractUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePrePayContractUpdateAbilityService")
public interface FscFinancePrePayContractUpdateAbilityService {

	/**
	 * The path segment says dealShouldPayContractUpdate while the interface says PrePay; caller
	 * and server meet on the segment string, not on either name.
	 */
	@PostMapping("dealShouldPayContractUpdate")
	FscFinancePrePayContractUpdateAbilityRspBO dealShouldPayContractUpdate(@RequestBody FscFinancePrePayContractUpdateAbilityReqBO reqBO);
}
