/*
 * Client contract for printing a finance order through fsc-service; the proxy posts the request BO
 * as the body and returns the reply decoded into the response BO.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceOrderPrintAbilityService")
public interface FscFinanceOrderPrintAbilityService {

	/**
	 * The Java method name and the path segment are the same string here, but only the string in
	 * the annotation decides the URL.
	 */
	@PostMapping("fscFinanceOrderPrint")
	FscFinanceOrderPrintAbilityRspBO fscFinanceOrderPrint (@RequestBody FscFinanceOrderPrintAbilityReqBO reqBO);
}
