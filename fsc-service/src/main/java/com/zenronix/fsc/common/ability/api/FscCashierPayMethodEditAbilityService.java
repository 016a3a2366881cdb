/*
 * Edits cashier payment methods on fsc-service through a single Feign POST. The request object is
 * sent as the body and the response object is decoded from the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCashierPayMethodEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierPayMethodEditAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The endpoint is
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierPayMethodEditAbilityService/editCashierPayMethod.
 * An error status from the remote side surfaces as an exception rather than as a response object.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierPayMethodEditAbilityService")
public interface FscCashierPayMethodEditAbilityService {

	/**
	 * 收银台支付方式编辑API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "收银台支付方式编辑API",generated = true)
	@PostMapping("editCashierPayMethod")
	FscCashierPayMethodEditAbilityRspBO editCashierPayMethod(@RequestBody FscCashierPayMethodEditAbilityReqBO reqBO);

}
