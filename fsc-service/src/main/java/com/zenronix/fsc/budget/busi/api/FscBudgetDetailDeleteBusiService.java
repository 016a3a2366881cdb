/*
 * Declares one operation that deletes budget detail records, taking and returning the
 * ability-layer detail delete request and response.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityRspBO;

/**
 * 预算明细删除能力服务
 */
public interface FscBudgetDetailDeleteBusiService {

    FscBudgetDetailDeleteAbilityRspBO budgetDetailDelete(FscBudgetDetailDeleteAbilityReqBO fscBudgetDetailDeleteAbilityReqBO);
}
