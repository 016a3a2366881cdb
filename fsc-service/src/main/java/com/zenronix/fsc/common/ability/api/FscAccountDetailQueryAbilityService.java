/*
 * Exposes the account detail lookup on fsc-service as a Feign client method. The request object
 * travels as the POST body, and the response object is built from the body that comes back.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountDetailQueryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls go to the name fsc-service, which Spring Cloud resolves through its load balancer. They
 * reach the path prefix below followed by queryAccountDetail.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountDetailQueryAbilityService")
public interface FscAccountDetailQueryAbilityService {

	/**
	 * 账户详情查询API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "账户详情查询API",generated = true)
	@PostMapping("queryAccountDetail")
	FscAccountDetailQueryAbilityRspBO queryAccountDetail(@RequestBody FscAccountDetailQueryAbilityReqBO reqBO);

}
