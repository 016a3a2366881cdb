/*
 * Client contract that asks fsc-service to initialise merchant payee data, turning the call into
 * an HTTP POST with the request BO as body and the decoded response BO as result.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceMerchantPayeeInitReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceMerchantPayeeInitRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceMerchantPayeeInitAbilityService")
public interface FscFinanceMerchantPayeeInitAbilityService {

	/**
	 * The prefix on the interface and this segment together form the whole URL path the proxy
	 * posts to.
	 */
	@PostMapping("dealInitMerchantPayee")
	FscFinanceMerchantPayeeInitRspBO dealInitMerchantPayee(@RequestBody FscFinanceMerchantPayeeInitReqBO reqBO);
}
