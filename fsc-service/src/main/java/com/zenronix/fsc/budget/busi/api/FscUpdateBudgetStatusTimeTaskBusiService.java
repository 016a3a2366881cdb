/*
 * Declares a parameterless scheduled budget status update that reuses the budget time-task
 * response type.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityRspBO;

/**
 * 预算明细定时任务
 */
public interface FscUpdateBudgetStatusTimeTaskBusiService {

    FscBudgetTimeTaskAbilityRspBO updateBudgetStatusTimeTask();
}
