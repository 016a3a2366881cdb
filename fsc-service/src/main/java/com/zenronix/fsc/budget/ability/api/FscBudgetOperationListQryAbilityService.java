package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetOperationListQryAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetOperationListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预算管理中台-操作流水列表查询能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetOperationListQryAbilityService")
public interface FscBudgetOperationListQryAbilityService {
    /**
     * 预算管理中台-操作流水列表查询持久化
     * @param reqBO
     * @return
     */
    @PostMapping("qryBudgetOperationList")
    public FscBudgetOperationListQryAbilityRspBO qryBudgetOperationList(@RequestBody FscBudgetOperationListQryAbilityReqBO reqBO);
}
