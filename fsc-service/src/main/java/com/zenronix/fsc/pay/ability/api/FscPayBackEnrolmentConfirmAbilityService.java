/*
 * Declares dealPayBackEnrolmentConfirm as a remote call. Through OpenFeign, the request object
 * goes to fsc-service as the body of an HTTP POST, and the reply is mapped into the response
 * object that the method returns.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBackEnrolmentConfirmAbilityServiceReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBackEnrolmentConfirmAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Calls target the service registered as fsc-service, using this path joined with
 * dealPayBackEnrolmentConfirm. Both the service name and the path segments must match what the
 * server publishes.
 */
@TempServiceInfo(
		version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBackEnrolmentConfirmAbilityService")
public interface FscPayBackEnrolmentConfirmAbilityService {

	/**
	 * 方法说明：付款业务-退回登记确认业务服务
	 *
	 * @param fscPayBackEnrolmentConfirmAbilityServiceReqBO
	 * @return
	 */
	@PostMapping(value = "dealPayBackEnrolmentConfirm")
	FscPayBackEnrolmentConfirmAbilityServiceRspBO dealPayBackEnrolmentConfirm(@RequestBody FscPayBackEnrolmentConfirmAbilityServiceReqBO fscPayBackEnrolmentConfirmAbilityServiceReqBO);

}
