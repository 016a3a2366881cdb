/*
 * Offers a remote query for the invoice rules of a billing master order. Feign turns
 * queryInvoiceRule into a POST to fsc-service and maps the JSON reply onto the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceRuleListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceRuleListQueryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceRuleListQueryAbilityService")
public interface FscBillOrderInvoiceRuleListQueryAbilityService {

	/**
	 * Feign appends queryInvoiceRule to the class prefix. With Feign's default error decoder, a
	 * non-2xx reply raises an exception instead of returning a response BO.
	 */
	@DocInterface(value = "开票主单发票规则列表查询API", generated = true)
	@PostMapping("queryInvoiceRule")
	public FscBillOrderInvoiceRuleListQueryAbilityRspBO queryInvoiceRule(@RequestBody FscBillOrderInvoiceRuleListQueryAbilityReqBO reqBO);
}
