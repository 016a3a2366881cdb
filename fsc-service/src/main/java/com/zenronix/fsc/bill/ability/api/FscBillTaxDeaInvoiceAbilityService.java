/*
 * Sends tax-control invoice processing to fsc-service as one Feign POST. It carries the
 * FscBillTaxDealInvoiceAbility request BO as JSON and returns the matching response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceAbilityService")
public interface FscBillTaxDeaInvoiceAbilityService {

	/**
	 * Only the mapping string dealBillTaxReturnInvoice fixes the endpoint. It must match the
	 * server's mapping under the same prefix, or the call fails with an HTTP error.
	 */
	@DocInterface(value = "税控开票处理API", generated = true)
	@PostMapping("dealBillTaxReturnInvoice")
	public FscBillTaxDealInvoiceAbilityRspBO dealBillTaxReturnInvoice(@RequestBody FscBillTaxDealInvoiceAbilityReqBO reqBO);
}
