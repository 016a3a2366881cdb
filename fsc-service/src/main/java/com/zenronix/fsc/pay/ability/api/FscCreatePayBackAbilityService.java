/*
 * Declares the single remote operation dealPayBack. Spring Cloud OpenFeign implements it: the
 * request object is sent as the body of an HTTP POST to fsc-service, and the reply is read back
 * into the response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscCreatePayBackAbilityServiceReqBO;
import com.zenronix.fsc.pay.ability.bo.FscCreatePayBackAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The request URL is this path joined with dealPayBack. The server must expose the same group,
 * version and interface-name segments, or calls will not resolve.
 */
@TempServiceInfo(
		version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCreatePayBackAbilityService")
public interface FscCreatePayBackAbilityService {

	/**
	 * 方法说明：付款业务-结算订单退回创建证明单业务服务
	 *
	 * @param fscCreatePayBackAbilityServiceReqBO
	 * @return
	 */
	@PostMapping(value = "dealPayBack")
	FscCreatePayBackAbilityServiceRspBO dealPayBack(@RequestBody FscCreatePayBackAbilityServiceReqBO fscCreatePayBackAbilityServiceReqBO);

}
