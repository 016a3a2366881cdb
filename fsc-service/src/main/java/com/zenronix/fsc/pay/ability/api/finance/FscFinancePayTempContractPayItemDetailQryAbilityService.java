/*
 * Feign client that reads contract pay item detail for temporary pay data from fsc-service through
 * a single POST.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayItemDetailQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayItemDetailQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Registered under the same group, version and invocation type as the other clients in this
 * package, and the route below repeats the group and version.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempContractPayItemDetailQryAbilityService"})
public interface FscFinancePayTempContractPayItemDetailQryAbilityService {
    // Mirrors the contract pay info detail client, but uses a distinct route segment,
    // qryFinancePayTempContractPayItemDetail, and its own request and response types.
    @PostMapping({"qryFinancePayTempContractPayItemDetail"})
    FscFinancePayTempContractPayItemDetailQryRspBO qryFinancePayTempContractPayItemDetail(@RequestBody FscFinancePayTempContractPayItemDetailQryReqBO fscFinancePayTempContractPayItemDetailQryReqBO);
}
