/*
 * Declares a Feign client with one POST to "fsc-service" that sends an order update as JSON and
 * returns the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUpdateFscOrderReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateFscOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix embeds the group, the version and this interface's full name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUpdateFscOrderService")
public interface FscUpdateFscOrderService {

	/**
	 * The path is the class prefix plus "updateFscOrder".
	 */
	@PostMapping("updateFscOrder")
	public FscUpdateFscOrderRspBO updateFscOrder(@RequestBody FscUpdateFscOrderReqBO fscUpdateFscOrderReqBO);

}
