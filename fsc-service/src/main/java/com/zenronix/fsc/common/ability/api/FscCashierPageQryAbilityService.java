/*
 * Declares the Feign client for paged cashier queries on fsc-service. queryCashier sends the page
 * query request in a POST body and returns the page query response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCashierPageQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierPageQryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class mapping plus queryCashier forms the path. The group and version in TempServiceInfo
 * only repeat its first two segments and do not alter where the call goes.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierPageQryAbilityService")
public interface FscCashierPageQryAbilityService {

	/**
	 * 收银台分页查询API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "收银台分页查询API",generated = true)
	@PostMapping("queryCashier")
	FscCashierPageQryAbilityRspBO queryCashier(@RequestBody FscCashierPageQryAbilityReqBO reqBO);

}
