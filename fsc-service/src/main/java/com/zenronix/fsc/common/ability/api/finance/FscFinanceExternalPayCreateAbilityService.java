/*
 * Client contract for creating an external payment in fsc-service: one call becomes one HTTP POST
 * carrying the request BO, and the reply is decoded into the response BO.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayCreateReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayCreateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceExternalPayCreateAbilityService")
public interface FscFinanceExternalPayCreateAbilityService {

	/**
	 * This segment is resolved under the prefix set on the interface, giving group, version,
	 * qualified name and dealExternalPayCreate in that order.
	 */
	@PostMapping("dealExternalPayCreate")
	FscFinanceExternalPayCreateRspBO dealExternalPayCreate(@RequestBody FscFinanceExternalPayCreateReqBO reqBO);
}
