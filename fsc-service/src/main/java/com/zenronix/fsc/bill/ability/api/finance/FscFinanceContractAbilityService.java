/*
 * Feign client for fsc-service with one POST method, which sends a FscFinanceContractAbilityReqBO
 * body and returns a FscFinanceContractAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceContractAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceContractAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceContractAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscFinanceContractAbilityService {
    @PostMapping("queryTempContract")
    FscFinanceContractAbilityRspBO queryTempContract(@RequestBody FscFinanceContractAbilityReqBO reqBO);
}
