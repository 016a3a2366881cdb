/*
 * Declares one operation that submits a budget, taking and returning the ability-layer submit
 * request and response objects.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.ability.bo.FscBudgetSubmitAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetSubmitAbilityRspBO;

/**
 * 预算提交能力类
 */
public interface FscBudgetSubmitBusiService {

    FscBudgetSubmitAbilityRspBO budgetSubmit (FscBudgetSubmitAbilityReqBO fscBudgetSubmitAbilityReqBO);
}
