/*
 * Declares the single batch adjustment operation, which takes a list of budget items with one
 * shared operation type and amount.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.busi.bo.FscBudgetAdjustBatchSaveBusiReqBO;
import com.zenronix.fsc.budget.busi.bo.FscBudgetAdjustBatchSaveBusiRspBO;

/**
 * 预算批量调整服务
 */
public interface FscBudgetAdjustBatchSaveBusiService {

    FscBudgetAdjustBatchSaveBusiRspBO budgetAdjustBatchSave(FscBudgetAdjustBatchSaveBusiReqBO fscBudgetAdjustBatchSaveBusiReqBO);
}
