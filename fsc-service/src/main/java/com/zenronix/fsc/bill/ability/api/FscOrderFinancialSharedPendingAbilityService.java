/*
 * Wraps a single remote POST to fsc-service in a Feign interface, so callers invoke
 * financialSharedPending like a local method. Spring Cloud handles service lookup, serialization
 * of the request BO and decoding of the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderFinancialSharedPendingAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderFinancialSharedPendingAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：权责单生成
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderFinancialSharedPendingAbilityService")
public interface FscOrderFinancialSharedPendingAbilityService {
    // The call targets
    // FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderFinancialSharedPendingAbilityService/financialSharedPending,
    // with the request BO as its JSON body.
    @PostMapping(value = "financialSharedPending")
    FscOrderFinancialSharedPendingAbilityServiceRspBO financialSharedPending(@RequestBody FscOrderFinancialSharedPendingAbilityServiceReqBO reqBO);
}
