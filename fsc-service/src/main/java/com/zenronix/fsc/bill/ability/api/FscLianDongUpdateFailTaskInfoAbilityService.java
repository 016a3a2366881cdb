/*
 * Exposes one remote POST to the "fsc-service" application that sends an update request for failed
 * task records and returns its response object. Spring builds the caller proxy from these
 * annotations alone.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateFailTaskInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateFailTaskInfoAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Editing the version or group in this prefix changes the request path, so the provider's mapping
 * would have to change with it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateFailTaskInfoAbilityService")
public interface FscLianDongUpdateFailTaskInfoAbilityService {

	/**
	 * 更新待办信息
	 */
	@PostMapping("updateFailTaskInfo")
	public FscLianDongUpdateFailTaskInfoAbilityRspBo updateFailTaskInfo(@RequestBody FscLianDongUpdateFailTaskInfoAbilityReqBo reqBo);
}
