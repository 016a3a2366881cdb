/*
 * Declares one operation that adds a budget main record together with its details and items,
 * passing ability-layer request and response objects through unchanged.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemAddAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemAddAbilityRspBO;

/**
 * 预算主表、明细、科目添加能力服务
 */
public interface FscBudgetDetailAndItemAddBusiService {

    FscBudgetDetailAndItemAddAbilityRspBO budgetDetailAndItemAdd(FscBudgetDetailAndItemAddAbilityReqBO fscBudgetDetailAndItemAddAbilityReqBO);
}
