/*
 * Feign client for the pay verification page list query on fsc-service; the request object goes
 * out as the POST body and the response object is built from the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService")
public interface FscPayVerificationAbilityService {

	// The parameter is named reqBO here rather than reqBo; the name has no effect on the call,
	// because the whole object is sent as the body.
	@PostMapping("queryPayVerificationPageList")
	FscPayVerificationAbilityRspBO queryPayVerificationPageList(@RequestBody FscPayVerificationAbilityReqBO reqBO);
}
