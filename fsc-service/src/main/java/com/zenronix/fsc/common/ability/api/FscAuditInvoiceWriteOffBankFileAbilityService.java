/*
 * Defines the OpenFeign contract for the invoice write-off bank file audit as one POST call to
 * fsc-service, with the request object written to the HTTP body and the reply decoded into the
 * matching response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAuditInvoiceWriteOffBankFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditInvoiceWriteOffBankFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditInvoiceWriteOffBankFileAbilityService")
public interface FscAuditInvoiceWriteOffBankFileAbilityService {

	// Resolves to POST
	// FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditInvoiceWriteOffBankFileAbilityService/auditInvoiceWriteOffBankFile.
	@PostMapping("auditInvoiceWriteOffBankFile")
    FscAuditInvoiceWriteOffBankFileAbilityRspBO auditInvoiceWriteOffBankFile(@RequestBody FscAuditInvoiceWriteOffBankFileAbilityReqBO fscAuditInvoiceWriteOffBankFileAbilityReqBO);
}
