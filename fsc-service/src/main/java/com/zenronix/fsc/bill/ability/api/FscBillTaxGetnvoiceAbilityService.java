/*
 * Fetches an electronic invoice from the tax-control side of fsc-service through a single Feign
 * POST, mapping the JSON reply onto the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillTaxGetnvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxGetnvoiceAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxGetnvoiceAbilityService")
public interface FscBillTaxGetnvoiceAbilityService {

	/**
	 * The mapping string getcBillTaxnvoice is matched literally against the server's path, so it
	 * can change only together with the server's mapping.
	 */
	@DocInterface(value = "税控电票获取API", generated = true)
	@PostMapping("getcBillTaxnvoice")
	public FscBillTaxGetnvoiceAbilityRspBO getcBillTaxnvoice(@RequestBody FscBillTaxGetnvoiceAbilityReqBO reqBO);
}
