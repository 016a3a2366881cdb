/*
 * Declares dealPayBackEnrolment as a remote call. OpenFeign builds the client proxy, which posts
 * the request object as the body to fsc-service and reads the reply into the response object, so
 * callers never handle HTTP directly.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBackEnrolmentAbilityServiceReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBackEnrolmentAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The final endpoint is this path plus dealPayBackEnrolment. Moving or renaming the interface does
 * not change the URL, because the path is written out as a fixed string.
 */
@TempServiceInfo(
		version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBackEnrolmentAbilityService")
public interface FscPayBackEnrolmentAbilityService {

	/**
	 * 方法说明：付款业务-退回登记业务服务
	 *
	 * @param fscPayBackEnrolmentAbilityServiceReqBO
	 * @return
	 */
	@PostMapping(value = "dealPayBackEnrolment")
	FscPayBackEnrolmentAbilityServiceRspBO dealPayBackEnrolment(@RequestBody FscPayBackEnrolmentAbilityServiceReqBO fscPayBackEnrolmentAbilityServiceReqBO);

}
