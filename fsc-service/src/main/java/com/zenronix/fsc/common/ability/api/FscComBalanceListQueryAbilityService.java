/*
 * Queries a balance list on fsc-service through an OpenFeign proxy, and although it is a query the
 * call is mapped as a POST with the request object in the body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComBalanceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceListQueryAbilityService")
public interface FscComBalanceListQueryAbilityService {
	// Calls POST .../FscComBalanceListQueryAbilityService/qryBalanceList and decodes the reply
	// into FscComBalanceListQueryAbilityRspBO.
	@PostMapping("qryBalanceList")
    FscComBalanceListQueryAbilityRspBO qryBalanceList(@RequestBody FscComBalanceListQueryAbilityReqBO fscComBalanceListQueryAbilityReqBO);
}
