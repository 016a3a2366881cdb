/*
 * Exposes the pay order list page query on fsc-service as one OpenFeign POST call that carries the
 * request object in its body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComPayOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComPayOrderListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix ends in FscComPayOrderListPageQueryAbilityService, the interface name, while the
 * request and response types are the FscComPayOrderListQueryAbility pair.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComPayOrderListPageQueryAbilityService")
public interface FscComPayOrderListPageQueryAbilityService {

	// Resolves to POST .../FscComPayOrderListPageQueryAbilityService/getComPayOrderListPageQuery
	// and decodes the reply into FscComPayOrderListQueryAbilityRspBO.
	@PostMapping("getComPayOrderListPageQuery")
    FscComPayOrderListQueryAbilityRspBO getComPayOrderListPageQuery(@RequestBody FscComPayOrderListQueryAbilityReqBO fscComPayOrderListQueryAbilityReqBO);
}
