/*
 * Client contract for querying the finance leaf list through an OpenFeign proxy bound to
 * fsc-service, with one POST per call.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceLeafListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceLeafListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group, version and the qualified interface name reappear as plain text in the request path,
 * which is what ties this client to the matching server endpoint.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceLeafListQryAbilityService")
public interface FscFinanceLeafListQryAbilityService {

	@PostMapping("qryFinanceLeafList")
	FscFinanceLeafListQryRspBO qryFinanceLeafList(@RequestBody FscFinanceLeafListQryReqBO reqBO);
}
