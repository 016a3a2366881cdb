/*
 * Remote contract for the budget item detail query. An OpenFeign proxy posts the request object to
 * fsc-service and returns the decoded response.
 */
package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscQryBudgetItemDetailAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetItemDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path string below holds the interface's qualified name as plain text, so moving or renaming
 * the interface leaves the URL unchanged unless that string is edited too.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetItemDetailAbilityService")
public interface FscQryBudgetItemDetailAbilityService {

    @PostMapping("qryBudgetItemDetail")
    public FscQryBudgetItemDetailAbilityRspBO qryBudgetItemDetail(@RequestBody FscQryBudgetItemDetailAbilityReqBO reqBO);
}
