package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预算管理-删除预算单子表能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetDetailDeleteAbilityService")
public interface FscBudgetDetailDeleteAbilityService {
    /**
     * 预算管理-删除预算单子表持久化
     * @param reqBO
     * @return
     */
    @PostMapping("budgetDetailDelete")
    public FscBudgetDetailDeleteAbilityRspBO budgetDetailDelete(@RequestBody FscBudgetDetailDeleteAbilityReqBO reqBO);
}
