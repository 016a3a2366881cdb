package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateImportAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预算模板导入能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetTemplateImportAbilityService")
public interface FscBudgetTemplateImportAbilityService {
    /**
     * 预算模板导入持久化
     * @param reqBO
     * @return
     */
    @PostMapping("budgetTemplateImport")
    public FscBudgetTemplateImportAbilityRspBO budgetTemplateImport(@RequestBody FscBudgetTemplateImportAbilityReqBO reqBO);
}
