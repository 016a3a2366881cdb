package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetAlreadyChooseDepartmentQryAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetAlreadyChooseDepartmentQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预算先流程调剂互斥部门查询能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetAlreadyChooseDepartmentQryAbilityService")
public interface FscBudgetAlreadyChooseDepartmentQryAbilityService {
    /**
     * 预算先流程调剂互斥部门查询持久化
     * @param reqBO
     * @return
     */
    @PostMapping("budgetAlreadyChooseDepartment")
    public FscBudgetAlreadyChooseDepartmentQryAbilityRspBO budgetAlreadyChooseDepartment(@RequestBody FscBudgetAlreadyChooseDepartmentQryAbilityReqBO reqBO);
}
