/*
 * Reports back to fsc-service that a document's tax-control fetch succeeded. Feign posts the
 * request BO as JSON to dealBillTaxReturn and decodes the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillTaxReturnAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxReturnAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxReturnAbilityService")
public interface FscBillTaxReturnAbilityService {

	/**
	 * The call is synchronous: the caller's thread waits for fsc-service to reply. An HTTP failure
	 * comes back as a Feign exception rather than as a response BO.
	 */
	@DocInterface(value = "单据税控获取成功回传API", generated = true)
	@PostMapping("dealBillTaxReturn")
	public FscBillTaxReturnAbilityRspBO dealBillTaxReturn(@RequestBody FscBillTaxReturnAbilityReqBO reqBO);
}
