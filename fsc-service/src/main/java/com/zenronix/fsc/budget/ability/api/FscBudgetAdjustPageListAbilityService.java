package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetAdjustPageListAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetAdjustPageListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询预算调剂列表能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetAdjustPageListAbilityService")
public interface FscBudgetAdjustPageListAbilityService {
    /**
     * 查询预算调剂列表
     * @param reqBO
     * @return
     */
    @PostMapping("qryBudgeAdjustPageList")
    public FscBudgetAdjustPageListAbilityRspBO qryBudgeAdjustPageList(@RequestBody FscBudgetAdjustPageListAbilityReqBO reqBO);
}
