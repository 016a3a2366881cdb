/*
 * Provides a Feign client for generating an account number on fsc-service. Its only method posts
 * the number-generation request and returns the response object decoded from the remote reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountNoCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountNoCreateAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The endpoint is the class path with createAccountNo appended. The group FSC_GROUP_DEV and
 * version 1.0.0 given in TempServiceInfo repeat the first two path segments, but only the mapping
 * strings decide the URL Feign calls.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountNoCreateAbilityService")
public interface FscAccountNoCreateAbilityService {

	/**
	 * 账号号码生成API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "账号号码生成API",generated = true)
	@PostMapping("createAccountNo")
	FscAccountNoCreateAbilityRspBO createAccountNo(@RequestBody FscAccountNoCreateAbilityReqBO reqBO);

}
