package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetAdjustBatchSaveAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetAdjustBatchSaveAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预算调剂新增保存能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetAdjustBatchSaveAbilityService")
public interface FscBudgetAdjustBatchSaveAbilityService {
    /**
     * 预算调剂新增保存持久化
     * @param reqBO
     * @return
     */
    @PostMapping("budgetAdjustBatchSave")
    public FscBudgetAdjustBatchSaveAbilityRspBO budgetAdjustBatchSave(@RequestBody FscBudgetAdjustBatchSaveAbilityReqBO reqBO);
}
