package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscQryBudgetAdjustDetailInfoAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetAdjustDetailInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据调剂单流水号查询调剂单详情列表查询能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetAdjustDetailInfoAbilityService")
public interface FscQryBudgetAdjustDetailInfoAbilityService {
    /**
     * 根据调剂单流水号查询调剂单详情列表持久化
     * @param reqBO
     * @return
     */
    @PostMapping("qryBudgetAdjustDetailInfo")
    public FscQryBudgetAdjustDetailInfoAbilityRspBO qryBudgetAdjustDetailInfo(@RequestBody FscQryBudgetAdjustDetailInfoAbilityReqBO reqBO);
}
