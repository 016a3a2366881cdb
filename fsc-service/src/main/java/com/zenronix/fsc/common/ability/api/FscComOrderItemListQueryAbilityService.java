/*
 * Gives callers a typed POST call to fsc-service for the order item list query, with no logic
 * beyond the HTTP mapping.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderItemListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the service registered as fsc-service, under a hand-written prefix of group,
 * version and the interface's fully qualified name.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderItemListQueryAbilityService")
public interface FscComOrderItemListQueryAbilityService {

	// Posts the request object to .../FscComOrderItemListQueryAbilityService/qryOrderItemList and
	// returns the decoded response object.
	@PostMapping("qryOrderItemList")
    FscComOrderItemListQueryAbilityRspBO qryOrderItemList(@RequestBody FscComOrderItemListQueryAbilityReqBO fscComOrderItemListQueryAbilityReqBO);
}
