/*
 * Remote contract for the budget main info query, given to callers as an OpenFeign client bound to
 * the service name fsc-service.
 */
package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscQryBudgetMainInfoAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetMainInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also appear as literal leading segments of the request path below,
 * and neither value is derived from the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetMainInfoAbilityService")
public interface FscQryBudgetMainInfoAbilityService {

    @PostMapping("qryBudgetMainInfo")
    FscQryBudgetMainInfoAbilityRspBO qryBudgetMainInfo(@RequestBody FscQryBudgetMainInfoAbilityReqBO reqBO);
}
