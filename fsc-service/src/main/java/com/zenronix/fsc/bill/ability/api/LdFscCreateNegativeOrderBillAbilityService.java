/*
 * Declares one remote POST to "fsc-service" that sends a negative-order creation request and
 * returns its response object. Callers get a Spring-built proxy, and it holds no state.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.LdFscCreateNegativeOrderBillAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.LdFscCreateNegativeOrderBillAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 联动优势创建负向单
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.LdFscCreateNegativeOrderBillAbilityService")
public interface LdFscCreateNegativeOrderBillAbilityService {

	/**
	 * This method lacks the public keyword the other clients use but is public anyway, as every
	 * interface method is. The body sent is the whole request object.
	 */
	@PostMapping("createNegativeOrder")
	LdFscCreateNegativeOrderBillAbilityRspBo createNegativeOrder(@RequestBody LdFscCreateNegativeOrderBillAbilityReqBo commission);
}
