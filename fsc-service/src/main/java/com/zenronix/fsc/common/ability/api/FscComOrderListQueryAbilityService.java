package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
* 主单列表查询API
*/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListQueryAbilityService")
public interface FscComOrderListQueryAbilityService {

	/**
	* 主单列表查询API
	*/
	@DocInterface(value = "主单列表查询API", generated = true)
	@PostMapping(value = "qryOrderList")
	FscComOrderListQueryAbilityRspBO qryOrderList(@RequestBody FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO);
}
