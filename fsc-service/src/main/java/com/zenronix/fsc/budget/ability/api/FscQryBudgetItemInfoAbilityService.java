/*
 * Remote contract for the budget item info query, called through an OpenFeign proxy that posts the
 * request object to fsc-service.
 */
package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscQryBudgetItemInfoAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetItemInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetItemInfoAbilityService")
public interface FscQryBudgetItemInfoAbilityService {

    // Feign sends the request object as the POST body to the class path plus qryBudgetItemInfo. By
    // default, an error status surfaces as an exception rather than as a null response.
    @PostMapping("qryBudgetItemInfo")
    FscQryBudgetItemInfoAbilityRspBO qryBudgetItemInfo(@RequestBody FscQryBudgetItemInfoAbilityReqBO reqBO);
}
