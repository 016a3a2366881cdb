/*
 * Declares one operation that deletes a budget main record, taking and returning the ability-layer
 * delete objects.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetDeleteAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDeleteAbilityRspBO;

/**
 * 预算主表删除能力服务
 */
public interface FscBudgetDeleteBusiService {

    FscBudgetDeleteAbilityRspBO budgetDelete(FscBudgetDeleteAbilityReqBO fscBudgetDeleteAbilityReqBO);
}
