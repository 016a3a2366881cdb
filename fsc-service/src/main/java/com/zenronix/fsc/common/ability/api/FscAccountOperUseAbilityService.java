/*
 * Wraps the remote enable and disable account operation of fsc-service in a Feign interface. One
 * POST carries the operation request as its body and yields the operation response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountOperUseAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountOperUseAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method path is spelled dealAccoutOper and the URL ends with that exact string, so the remote
 * handler has to be mapped under the same spelling for the call to land.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountOperUseAbilityService")
public interface FscAccountOperUseAbilityService {

	/**
	 * 账户启停用API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "账户启停用API",generated = true)
	@PostMapping("dealAccoutOper")
	FscAccountOperUseAbilityRspBO dealAccoutOper(@RequestBody FscAccountOperUseAbilityReqBO reqBO);

}
