/*
 * Defines the Feign client for listing invoice mailing records on fsc-service. qryMailList posts
 * the list query request and maps the returned body to the list query response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillMailListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillMailListQryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * As with the other clients here, the method path qryMailList is resolved relative to the long
 * class-level prefix below, not to the service root.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailListQryAbilityService")
public interface FscBillMailListQryAbilityService {

	/**
	 * 开票主单邮寄信息列表查询API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "开票主单邮寄信息列表查询API",generated = true)
	@PostMapping("qryMailList")
	FscBillMailListQryAbilityRspBO qryMailList(@RequestBody FscBillMailListQryAbilityReqBO reqBO);

}
