/*
 * Declares dealPayInfoBack as a remote call. OpenFeign proxies it as an HTTP POST to fsc-service:
 * the request object becomes the body and the reply becomes the response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayInfoBackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayInfoBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The request URL is this path followed by dealPayInfoBack. The group and version inside the path
 * must match the server's published mapping.
 */
@TempServiceInfo(
		version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayInfoBackAbilityService")
public interface FscPayInfoBackAbilityService {

	/**
	 * 方法说明：已付信息退归档
	 *
	 * @param fscPayInfoBackAbilityServiceReqBO
	 * @return
	 */
	@PostMapping(value = "dealPayInfoBack")
	FscPayInfoBackAbilityRspBO dealPayInfoBack(@RequestBody FscPayInfoBackAbilityReqBO fscPayInfoBackAbilityServiceReqBO);

}
