package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityRspBO;

/**
 * 预算定时任务服务
 */
public interface FscBudgetTimeTaskBusiService {

    /**
     * 预算定时任务
     */
    FscBudgetTimeTaskAbilityRspBO budgetTimeTask(FscBudgetTimeTaskAbilityReqBO fscBudgetTimeTaskAbilityReqBO);
}
