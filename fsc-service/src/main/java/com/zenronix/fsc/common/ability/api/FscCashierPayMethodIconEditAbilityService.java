/*
 * Configures payment-method icons on fsc-service through a Feign client. editPayMethodIcon posts
 * the icon edit request and returns the icon edit response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCashierPayMethodIconEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierPayMethodIconEditAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the load-balanced fsc-service name at this class-level prefix followed by
 * editPayMethodIcon. The fully qualified interface name inside the path is fixed text, so it does
 * not follow refactoring.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierPayMethodIconEditAbilityService")
public interface FscCashierPayMethodIconEditAbilityService {

	/**
	 * 支付方式图标配置API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "支付方式图标配置API",generated = true)
	@PostMapping("editPayMethodIcon")
	FscCashierPayMethodIconEditAbilityRspBO editPayMethodIcon(@RequestBody FscCashierPayMethodIconEditAbilityReqBO reqBO);

}
