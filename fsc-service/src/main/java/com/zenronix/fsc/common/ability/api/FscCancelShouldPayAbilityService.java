/*
 * Declares a Feign client for cancelling payable records on fsc-service. cancelShouldPay posts the
 * cancel request and returns the decoded cancel response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCancelShouldPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCancelShouldPayAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Example endpoint:
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelShouldPayAbilityService/cancelShouldPay,
 * with the request object sent as the body because of RequestBody.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelShouldPayAbilityService")
public interface FscCancelShouldPayAbilityService {

	/**
	 * 取消应付记录API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "取消应付记录API",generated = true)
	@PostMapping("cancelShouldPay")
	FscCancelShouldPayAbilityRspBO cancelShouldPay(@RequestBody FscCancelShouldPayAbilityReqBO reqBO);

}
