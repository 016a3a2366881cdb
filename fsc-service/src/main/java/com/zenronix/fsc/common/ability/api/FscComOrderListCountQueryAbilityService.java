/*
 * Declares the remote call for the order list count query on fsc-service, which is sent as an HTTP
 * POST through an OpenFeign-generated implementation.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListCountQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListCountQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The literal prefix must match what the fsc-service side maps, because nothing derives it from
 * the interface at runtime.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListCountQueryAbilityService")
public interface FscComOrderListCountQueryAbilityService {
	// The method name and the path are both getComOrderListCountQuery, so the full path is
	// FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListCountQueryAbilityService/getComOrderListCountQuery.
	@PostMapping("getComOrderListCountQuery")
    FscComOrderListCountQueryAbilityRspBO getComOrderListCountQuery(@RequestBody FscComOrderListCountQueryAbilityReqBO fscComOrderListCountQueryAbilityReqBO);
}
