/*
 * Declares a Feign client for "fsc-service" with two POST calls that share one class-level path.
 * One call delivers an audit message and the other delivers an audit cancel message, and each has
 * its own request and response type. Nothing in the interface orders the two calls. The cancel
 * call's path segment is written dealTracfficInvoiceAuditCanceL, with a capital final L, and both
 * client and server bind to that exact string.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceAuditAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceAuditAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceAuditCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceAuditCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods inherit this prefix, so their paths differ only in the final segment; for example,
 * the audit call becomes
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceAuditAbilityService/dealTracfficInvoiceAudit.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceAuditAbilityService")
public interface FscTracfficInvoiceAuditAbilityService {

    /**
     * 审核消息接收
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealTracfficInvoiceAudit")
    FscTracfficInvoiceAuditAbilityRspBO dealTracfficInvoiceAudit(@RequestBody FscTracfficInvoiceAuditAbilityReqBO reqBO);

    /**
     * 审核取消消息接收
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealTracfficInvoiceAuditCanceL")
    FscTracfficInvoiceAuditCancelAbilityRspBO dealTracfficInvoiceAuditCanceL(@RequestBody FscTracfficInvoiceAuditCancelAbilityReqBO reqBO);
}
