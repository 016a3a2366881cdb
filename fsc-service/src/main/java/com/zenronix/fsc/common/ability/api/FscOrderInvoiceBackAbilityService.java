/*
 * Declares an OpenFeign client for fsc-service with one operation, dealOrderInvoiceBack. It POSTs
 * the request BO as the body and returns the decoded response BO to the caller.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 处理销售单产生的发票基础信息-外部传入
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceBackAbilityService")
public interface FscOrderInvoiceBackAbilityService {
	/**
	 * The explicit value attribute is an alias for the path, so it gives the same result as the
	 * bare form used in the other clients. The route is <prefix>/dealOrderInvoiceBack.
	 */
	@PostMapping(value = "dealOrderInvoiceBack")
	FscOrderInvoiceBackAbilityRspBO dealOrderInvoiceBack(@RequestBody FscOrderInvoiceBackAbilityReqBO orderInvoiceBackAbilityReqBO);
}
