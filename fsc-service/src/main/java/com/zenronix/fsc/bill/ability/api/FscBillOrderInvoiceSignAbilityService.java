/*
 * Lets other services submit invoice sign-off for a billing master order through one Feign-proxied
 * POST to fsc-service. The caller blocks until the JSON reply is read into the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The last segment of the path prefix is this interface's fully qualified name, so moving or
 * renaming the interface leaves the prefix pointing at the old name.
 */
@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService")
public interface FscBillOrderInvoiceSignAbilityService {

	@DocInterface(value = "开票主单发票签收API", generated = true)
	@PostMapping("dealOrderInvoiceSign")
	public FscBillOrderInvoiceSignAbilityRspBO dealOrderInvoiceSign(@RequestBody FscBillOrderInvoiceSignAbilityReqBO reqBO);
}
