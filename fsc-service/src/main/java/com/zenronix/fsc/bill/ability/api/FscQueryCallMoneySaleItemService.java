/*
 * Declares a Feign client whose one POST to "fsc-service" sends a call-money sale-item query as
 * the JSON body and decodes the reply into its response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQueryCallMoneySaleItemReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQueryCallMoneySaleItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ Description:启建单回传销售中台
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQueryCallMoneySaleItemService")
public interface FscQueryCallMoneySaleItemService {

	/**
	 * Resolves to the class-level prefix followed by "getFscQueryCallMoneySaleItem", so a provider
	 * mapped under another group or version would not receive it.
	 */
	@PostMapping("getFscQueryCallMoneySaleItem")
	public FscQueryCallMoneySaleItemRspBO getFscQueryCallMoneySaleItem(@RequestBody FscQueryCallMoneySaleItemReqBO fscQueryCallMoneySaleItemReqBO);

}
