/*
 * Declares one remote POST to the "fsc-service" application. It delivers comparison info for
 * expense handling, packed in a single request object, and returns a response object; nothing is
 * cached or shared between calls.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscReceiveUValleyCompareInfosToExpenseAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReceiveUValleyCompareInfosToExpenseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both the service metadata and the path prefix carry group "FSC_GROUP_DEV" and version "1.0.0",
 * so the two should be edited together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReceiveUValleyCompareInfosToExpenseAbilityService")
public interface FscReceiveUValleyCompareInfosToExpenseAbilityService {

	/**
	 * Appends "receiveUValleyCompareInfosToExpense" to that prefix, and the whole argument is
	 * serialized as the request body.
	 */
	@PostMapping("receiveUValleyCompareInfosToExpense")
	public FscReceiveUValleyCompareInfosToExpenseAbilityRspBO receiveUValleyCompareInfosToExpense(@RequestBody FscReceiveUValleyCompareInfosToExpenseAbilityReqBO fscReceiveUValleyCompareInfosToExpenseAbilityReqBO);
}
