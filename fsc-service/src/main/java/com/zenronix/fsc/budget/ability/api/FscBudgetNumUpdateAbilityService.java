package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预算管理-修改已使用金额能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetNumUpdateAbilityService")
public interface FscBudgetNumUpdateAbilityService {
    /**
     * 预算管理-修改已使用金额持久化
     * @param reqBO
     * @return
     */
    @PostMapping("budgetNumUpdate")
    public FscBudgetNumUpdateAbilityRspBO budgetNumUpdate(@RequestBody FscBudgetNumUpdateAbilityReqBO reqBO);
}
