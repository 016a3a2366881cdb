/*
 * Fetches cashier details from fsc-service through a Feign proxy. queryCashierDetail posts the
 * detail query object and returns the detail query response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCashierDetailQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierDetailQryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Full endpoint example:
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierDetailQryAbilityService/queryCashierDetail.
 * It stays unchanged if the interface is renamed, since the path is a literal.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierDetailQryAbilityService")
public interface FscCashierDetailQryAbilityService {

	/**
	 * 收银台详情查询API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "收银台详情查询API",generated = true)
	@PostMapping("queryCashierDetail")
	FscCashierDetailQryAbilityRspBO queryCashierDetail(@RequestBody FscCashierDetailQryAbilityReqBO reqBO);

}
