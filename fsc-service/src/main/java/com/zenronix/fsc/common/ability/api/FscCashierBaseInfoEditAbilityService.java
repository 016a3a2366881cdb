/*
 * Edits the cashier's base information on fsc-service through a Feign client. The edit request
 * goes out as the POST body, and the edit response is decoded from the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCashierBaseInfoEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierBaseInfoEditAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service name fsc-service is looked up through Spring Cloud's load balancer, and the path
 * prefix below is placed in front of editCashierBaseInfo to form the request path.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierBaseInfoEditAbilityService")
public interface FscCashierBaseInfoEditAbilityService {

	/**
	 * 收银台基本信息编辑服务API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "收银台基本信息编辑服务API",generated = true)
	@PostMapping("editCashierBaseInfo")
	FscCashierBaseInfoEditAbilityRspBO editCashierBaseInfo(@RequestBody FscCashierBaseInfoEditAbilityReqBO reqBO);

}
