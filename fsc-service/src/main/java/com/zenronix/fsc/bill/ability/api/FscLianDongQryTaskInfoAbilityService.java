/*
 * Declares an OpenFeign client for the "fsc-service" application. Its one call posts a task-info
 * request as the JSON body and reads the reply back into a response object, with no state kept and
 * no call order needed.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryTaskInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryTaskInfoAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL is this prefix followed by "qryTaskInfo", so the group, the version or the interface
 * name here must match the provider's mapping.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryTaskInfoAbilityService")
public interface FscLianDongQryTaskInfoAbilityService {
	/**
	 * 查询申请单信息
	 */
	@PostMapping("qryTaskInfo")
	public FscLianDongQryTaskInfoAbilityRspBo qryTaskInfo(@RequestBody FscLianDongQryTaskInfoAbilityReqBo reqBo);
}
