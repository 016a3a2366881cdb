package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetQryByUserOrgPathAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetQryByUserOrgPathAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据用户机构路径查询预算能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetQryByUserOrgPathAbilityService")
public interface FscBudgetQryByUserOrgPathAbilityService {
    /**
     * 根据用户机构路径查询预算
     * @param reqBO
     * @return
     */
    @PostMapping("budgetQryByUserOrgPath")
    public FscBudgetQryByUserOrgPathAbilityRspBO budgetQryByUserOrgPath(@RequestBody FscBudgetQryByUserOrgPathAbilityReqBO reqBO);
}
