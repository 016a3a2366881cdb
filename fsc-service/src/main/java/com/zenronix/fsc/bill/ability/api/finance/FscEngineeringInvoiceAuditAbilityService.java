/*
 * Spring Cloud OpenFeign client for fsc-service with one POST operation. Callers pass a
 * FscEngineeringInvoiceAuditAbilityReqBO, which becomes the request body, and get back the
 * response body decoded as FscEngineeringInvoiceAuditAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceAuditAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceAuditAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 发票审核
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceAuditAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringInvoiceAuditAbilityService {

    @PostMapping("dealEngineeringInvoiceAudit")
    FscEngineeringInvoiceAuditAbilityRspBO dealEngineeringInvoiceAudit(@RequestBody FscEngineeringInvoiceAuditAbilityReqBO reqBO);
}
