/*
 * Declares a Feign proxy for one POST to "fsc-service" that carries a receivable user-name update
 * as JSON and returns the decoded response object. It uses the same group, version and path layout
 * as the other clients in this package.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateReceivableUserNameAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateReceivableUserNameAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The fully qualified interface name is part of the path, so moving or renaming this interface
 * changes the URL it calls.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateReceivableUserNameAbilityService")
public interface FscLianDongUpdateReceivableUserNameAbilityService {

	/**
	 * 应付生成更新收单人员信息
	 */
	@PostMapping("updateReceivableUserName")
	public FscLianDongUpdateReceivableUserNameAbilityRspBo updateReceivableUserName(@RequestBody FscLianDongUpdateReceivableUserNameAbilityReqBo reqBo);
}
