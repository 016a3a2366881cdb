/*
 * Feign client for "fsc-service" with one POST call. Its path prefix includes the finance
 * subpackage,
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceDealPayAuditAbilityService,
 * so it differs from the prefixes of the non-finance clients.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceDealPayAuditReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceDealPayAuditRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscFinanceDealPayAuditAbilityService：实现见 FscFinanceDealPayAuditAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceDealPayAuditAbilityService")
public interface FscFinanceDealPayAuditAbilityService {

    /**
     * Posts reqBO as the JSON body to the prefix plus "dealFinancePayAudit" and reads the reply
     * into the response BO. Both types come from the bo.finance package.
     */
    @PostMapping("dealFinancePayAudit")
    FscFinanceDealPayAuditRspBO dealFinancePayAudit(@RequestBody FscFinanceDealPayAuditReqBO reqBO);
}
