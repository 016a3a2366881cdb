/*
 * Exposes one remote POST operation on fsc-service for the invoice write-off pay order audit;
 * Feign turns each call into an HTTP request whose body is the request object and whose reply
 * becomes the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAuditInvoiceWriteOffPayOrderAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditInvoiceWriteOffPayOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Callers reach POST
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditInvoiceWriteOffPayOrderAbilityService/auditInvoiceWriteOffPayOrder,
 * and the prefix is a literal, so it does not follow a rename or move of the interface.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditInvoiceWriteOffPayOrderAbilityService")
public interface FscAuditInvoiceWriteOffPayOrderAbilityService {
	/**
	 * 外部发起审核时调用的能力，适用于PayOrderId、单个审核流程的场景
	 */
	@PostMapping("auditInvoiceWriteOffPayOrder")
    public FscAuditInvoiceWriteOffPayOrderAbilityRspBO auditInvoiceWriteOffPayOrder(@RequestBody FscAuditInvoiceWriteOffPayOrderAbilityReqBO fscAuditInvoiceWriteOffPayOrderAbilityReqBO);
}
