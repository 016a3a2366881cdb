package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetDeleteAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预算管理-删除预算单能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetDeleteAbilityService")
public interface FscBudgetDeleteAbilityService {
    /**
     * 预算管理-删除预算单持久化
     * @param reqBO
     * @return
     */
    @PostMapping("budgetDelete")
    public FscBudgetDeleteAbilityRspBO budgetDelete(@RequestBody FscBudgetDeleteAbilityReqBO reqBO);
}
