/*
 * Declares a Feign client that asks fsc-service for account transaction details. The query object
 * is serialized into the POST body, and the reply is decoded into the list-query response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Full path example:
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService/qryAccountPayDetailList,
 * built by joining the class mapping and the method mapping.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService")
public interface FscAccountPayDetailListQueryAbilityService {

	/**
	 * 账户交易明细列表查询API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "账户交易明细列表查询API",generated = true)
	@PostMapping("qryAccountPayDetailList")
	FscAccountPayDetailListQueryAbilityRspBO qryAccountPayDetailList(@RequestBody FscAccountPayDetailListQueryAbilityReqBO reqBO);

}
