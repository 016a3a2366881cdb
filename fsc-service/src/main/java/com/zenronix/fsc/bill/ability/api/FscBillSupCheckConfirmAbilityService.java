/*
 * Confirms a supplier reconciliation remotely. A single Feign-backed POST carries the request BO
 * to fsc-service and brings back the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService")
public interface FscBillSupCheckConfirmAbilityService {

	/**
	 * The request body is the whole confirm BO serialized as JSON. A failed HTTP call surfaces as
	 * an exception from Feign rather than as a response BO, so callers cannot rely on getting a
	 * response object back.
	 */
	@DocInterface(value = "确认供应商对账API", generated = true)
	@PostMapping("dealSupCheckConfirm")
	public FscBillSupCheckConfirmAbilityRspBO dealSupCheckConfirm(@RequestBody FscBillSupCheckConfirmAbilityReqBO reqBO);
}
