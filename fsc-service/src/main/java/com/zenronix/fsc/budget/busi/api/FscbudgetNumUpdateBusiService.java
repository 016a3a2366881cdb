/*
 * Declares one operation that occupies or releases budget amounts, using the ability-layer budget
 * number update request and response.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityRspBO;

/**
 * 预算占用释放能力
 */
public interface FscbudgetNumUpdateBusiService {

    FscBudgetNumUpdateAbilityRspBO budgetNumUpdate(FscBudgetNumUpdateAbilityReqBO fscBudgetNumUpdateAbilityReqBO);

}
