/*
 * Declares one operation that adds a budget main record from an ability-layer request and returns
 * the ability-layer response.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetMainAddAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetMainAddAbilityRspBO;

/**
 * 预算主表、明细、科目添加能力服务
 */
public interface FscBudgetMainAddBusiService {

    FscBudgetMainAddAbilityRspBO budgetMainAdd (FscBudgetMainAddAbilityReqBO fscBudgetMainAddAbilityReqBO);
}
