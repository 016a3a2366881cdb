package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderRelListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRelListQueryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
* 主单关联订单列表查询API
*/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderRelListQueryAbilityService")
public interface FscComOrderRelListQueryAbilityService {

	/**
	* 主单关联订单列表查询API
	*/
	@DocInterface(value = "主单关联订单列表查询API", generated = true)
	@PostMapping(value = "qryRelOrderList")
	FscComOrderRelListQueryAbilityRspBO qryRelOrderList(@RequestBody FscComOrderRelListQueryAbilityReqBO fscComOrderRelListQueryAbilityReqBO);
}
