/*
 * Declares the remote query for an order's invoice details on fsc-service, and OpenFeign turns the
 * single method into a POST whose body is the request object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceDetailQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FSC_GROUP_DEV and 1.0.0 appear both here and in the request mapping, and no code links the two.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderInvoiceDetailQueryAbilityService")
public interface FscComOrderInvoiceDetailQueryAbilityService {

	// The full path ends in FscComOrderInvoiceDetailQueryAbilityService/qryOrderInvoiceDetail
	// under the prefix above, and the reply is decoded into
	// FscComOrderInvoiceDetailQueryAbilityRspBO.
	@PostMapping("qryOrderInvoiceDetail")
    FscComOrderInvoiceDetailQueryAbilityRspBO qryOrderInvoiceDetail(@RequestBody FscComOrderInvoiceDetailQueryAbilityReqBO fscComOrderInvoiceDetailQueryAbilityReqBO);
}
