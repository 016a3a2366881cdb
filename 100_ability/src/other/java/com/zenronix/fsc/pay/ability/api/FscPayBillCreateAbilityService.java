/*
 * OpenFeign client that submits a pay bill creation request to fsc-service and returns the
 * service's response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * These values match the path prefix below, which is the group, then version 2.0.0, then the
 * interface's full name.
 */
@TempServiceInfo(
		version = "2.0.0",
		group = "FSC_GROUP_DEV",
		invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService"})
public interface FscPayBillCreateAbilityService {
		
	// A call here becomes an HTTP POST to that prefix plus dealPayBillCreate, with the request
	// object serialized as the body.
	@PostMapping({"dealPayBillCreate"})
    FscPayBillCreateAbilityRspBO dealPayBillCreate(@RequestBody FscPayBillCreateAbilityReqBO reqBO);


}
