package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetSubmitAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetSubmitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预算审批提交能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetSubmitAbilityService")
public interface FscBudgetSubmitAbilityService {
    /**
     * 预算审批提交持久化
     * @param reqBO
     * @return
     */
    @PostMapping("budgetSubmit")
    public FscBudgetSubmitAbilityRspBO budgetSubmit(@RequestBody FscBudgetSubmitAbilityReqBO reqBO);
}
