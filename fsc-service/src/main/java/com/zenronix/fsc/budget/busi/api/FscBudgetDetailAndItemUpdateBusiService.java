/*
 * Declares one operation that updates a budget main record with its details and items, using the
 * ability-layer request and response objects.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemUpdateAbilityRspBO;

/**
 * 预算主表、明细、科目更新能力服务
 */
public interface FscBudgetDetailAndItemUpdateBusiService {

    FscBudgetDetailAndItemUpdateAbilityRspBO budgetDetailAndItemUpdate(FscBudgetDetailAndItemUpdateAbilityReqBO fscBudgetDetailUpdateAbilityReqBO);

}
