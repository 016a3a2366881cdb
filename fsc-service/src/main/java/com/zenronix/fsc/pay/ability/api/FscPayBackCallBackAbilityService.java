/*
 * Declares dealPayBackCallBack as a remote call. Callers use an ordinary method, and OpenFeign
 * turns each call into a POST to fsc-service carrying the request object as its body, then maps
 * the reply into the response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBackCallBackAbilityServiceReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBackCallBackAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The group and version appear both in this annotation and inside the Feign path. Changing one
 * place alone leaves the URL unchanged, because the path is a fixed literal.
 */
@TempServiceInfo(
		version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBackCallBackAbilityService")
public interface FscPayBackCallBackAbilityService {

	/**
	 * 方法说明：付款业务-退回申请回传处理业务服务
	 *
	 * @param fscPayBackCallBackAbilityServiceReqBO
	 * @return
	 */
	@PostMapping(value = "dealPayBackCallBack")
	FscPayBackCallBackAbilityServiceRspBO dealPayBackCallBack(@RequestBody FscPayBackCallBackAbilityServiceReqBO fscPayBackCallBackAbilityServiceReqBO);

}
