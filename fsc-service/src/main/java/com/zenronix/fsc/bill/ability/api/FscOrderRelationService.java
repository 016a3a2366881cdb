/*
 * Declares two remote lookups on "fsc-service". Both take the same order-relation object and
 * return the same response type, and only their path segments differ.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderRelationBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderRelationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderRelationService")
public interface FscOrderRelationService {

	/**
	 * The full path is the class prefix followed by "/getOrderIdsByRelationFscOrderIds".
	 */
	@PostMapping("getOrderIdsByRelationFscOrderIds")
	public FscOrderRelationRspBO getOrderIdsByRelationFscOrderIds(@RequestBody FscOrderRelationBO fscOrderRelationBO);

	/**
	 * Takes the same request type and returns the same response type as the call above; only the
	 * path segment differs, so the two must not be swapped.
	 */
	@PostMapping("getSaleOrderNosByFscOrderIds")
	public FscOrderRelationRspBO getSaleOrderNosByFscOrderIds(@RequestBody FscOrderRelationBO fscOrderRelationBO);
}
