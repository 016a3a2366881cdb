/*
 * Declares the OpenFeign client for the withdrawal log list query on fsc-service, mapped as a POST
 * with the query object sent in the body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group FSC_GROUP_DEV and version 1.0.0 repeat the first segments of the mapping below and have to
 * change together with it.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComWithdrawalLogListQueryAbilityService")
public interface FscComWithdrawalLogListQueryAbilityService {

	// Full path is
	// FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComWithdrawalLogListQueryAbilityService/qryWithdrawalLogList.
	@PostMapping("qryWithdrawalLogList")
    FscComWithdrawalLogListQueryAbilityRspBO qryWithdrawalLogList(@RequestBody FscComWithdrawalLogListQueryAbilityReqBO fscComWithdrawalLogListQueryAbilityReqBO);
}
