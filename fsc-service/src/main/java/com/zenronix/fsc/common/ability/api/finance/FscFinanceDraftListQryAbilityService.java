/*
 * Client contract for listing finance drafts, called through a Spring Cloud OpenFeign proxy that
 * sends an HTTP POST to the fsc-service instance and returns the decoded reply.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDraftListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDraftListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path below repeats this group and version as literal text, so neither follows a
 * change made to the other.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDraftListQryAbilityService")
public interface FscFinanceDraftListQryAbilityService {

	@PostMapping("qryFinanceDraftList")
	FscFinanceDraftListQryRspBO qryFinanceDraftList(@RequestBody FscFinanceDraftListQryReqBO reqBO);
}
