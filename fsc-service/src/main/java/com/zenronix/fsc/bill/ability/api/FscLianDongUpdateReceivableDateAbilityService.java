/*
 * Binds one remote call on the "fsc-service" application that posts a receivable-date update and
 * gets back its response object. The interface has no body, so all of its behaviour lives in
 * whatever serves the path.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateReceivableDateAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateReceivableDateAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to "FSC_GROUP_DEV/1.0.0/", then this interface's fully qualified name, then
 * "/updateReceivableDate".
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateReceivableDateAbilityService")
public interface FscLianDongUpdateReceivableDateAbilityService {
	
	/**
	 * 应付生成更新收单生成时间
	 */
	@PostMapping("updateReceivableDate")
	public FscLianDongUpdateReceivableDateAbilityRspBo updateReceivableDate(@RequestBody FscLianDongUpdateReceivableDateAbilityReqBo reqBo);
}
