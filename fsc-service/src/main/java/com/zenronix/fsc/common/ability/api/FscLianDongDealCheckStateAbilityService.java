/*
 * Feign client contract with one method: a caller's request object is posted to fsc-service and
 * the reply comes back as a response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscLianDongDealCheckStateAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscLianDongDealCheckStateAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the first two segments of the class-level path below, so a change
 * to either string is not carried over to the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscLianDongDealCheckStateAbilityService")
public interface FscLianDongDealCheckStateAbilityService {
	/**
	 * Sends a POST to the class-level path plus dealCheck, with the whole request object as the
	 * HTTP body.
	 */
	@PostMapping("dealCheck")
    FscLianDongDealCheckStateAbilityRspBo dealCheck(@RequestBody FscLianDongDealCheckStateAbilityReqBo fscLianDongDealCheckStateAbilityReqBo);
}
