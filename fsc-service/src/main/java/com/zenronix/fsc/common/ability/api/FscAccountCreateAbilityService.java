/*
 * Declares a remote contract for creating an account on fsc-service. Its one POST sends the create
 * request object as the body and reads the reply back as the create response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreateAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The endpoint is this class-level prefix with dealCreate appended. Renaming or moving the
 * interface does not change the URL, because the path spells out the fully qualified class name as
 * a literal string.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreateAbilityService")
public interface FscAccountCreateAbilityService {

	/**
	 * 账户创建API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "账户创建API",generated = true)
	@PostMapping("dealCreate")
	FscAccountCreateAbilityRspBO dealCreate(@RequestBody FscAccountCreateAbilityReqBO reqBO);

}
