/*
 * Declares one operation that adjusts a single budget line, which the request locates by detail,
 * item and department ids.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.busi.bo.FscBudgetAdjustEditBusiReqBO;
import com.zenronix.fsc.budget.busi.bo.FscBudgetAdjustEditBusiRspBO;

/**
 * 预算调整服务
 */
public interface FscBudgetAdjustEditBusiService {

    FscBudgetAdjustEditBusiRspBO budgetAdjustEdit(FscBudgetAdjustEditBusiReqBO fscBudgetAdjustEditBusiReqBO);
}
