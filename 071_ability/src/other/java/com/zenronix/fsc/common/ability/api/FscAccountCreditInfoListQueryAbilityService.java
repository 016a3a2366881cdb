/*
 * Declares an OpenFeign client that sends an account credit-information list query to the service
 * registered as fsc-service. Feign turns the single method into an HTTP POST that carries the
 * request object as its body, and it decodes the reply into the response object. Calls are
 * independent and share no state.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListQueryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class mapping and the method mapping join to form the request path, for example
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreditInfoListQueryAbilityService/qryAccountCreditInfoList.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreditInfoListQueryAbilityService")
public interface FscAccountCreditInfoListQueryAbilityService {

	/**
	 * 账户授信情况列表查询API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "账户授信情况列表查询API",generated = true)
	@PostMapping("qryAccountCreditInfoList")
	FscAccountCreditInfoListQueryAbilityRspBO qryAccountCreditInfoList(@RequestBody FscAccountCreditInfoListQueryAbilityReqBO reqBO);

}
