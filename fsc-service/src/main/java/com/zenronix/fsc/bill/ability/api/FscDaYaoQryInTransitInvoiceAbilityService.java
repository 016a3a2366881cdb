/*
 * Asks fsc-service for in-transit invoices through one Feign POST, sending the request Bo as JSON
 * and decoding the reply into the response Bo.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscDaYaoQryInTransitInvoiceAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscDaYaoQryInTransitInvoiceAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscDaYaoQryInTransitInvoiceAbilityService")
public interface FscDaYaoQryInTransitInvoiceAbilityService {

	@PostMapping("qryInTransitInvoice")
	public FscDaYaoQryInTransitInvoiceAbilityRspBo qryInTransitInvoice(@RequestBody FscDaYaoQryInTransitInvoiceAbilityReqBo reqBO);
}
