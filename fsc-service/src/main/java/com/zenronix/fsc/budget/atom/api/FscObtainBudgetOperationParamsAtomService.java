/*
 * Single-method contract whose response returns FscBudgetOperationAddAtomBO entries, the same
 * element type FscBudgetOperationAddAtomService takes in its request list.
 */
package com.zenronix.fsc.budget.atom.api;

import com.zenronix.fsc.budget.atom.bo.FscObtainBudgetOperationParamsAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscObtainBudgetOperationParamsAtomRspBO;

/**
 * 获取预算调整方案关联预算信息(预算日志用)原子服务
 */
public interface FscObtainBudgetOperationParamsAtomService {

    FscObtainBudgetOperationParamsAtomRspBO obtainBudgetOperationParams(FscObtainBudgetOperationParamsAtomReqBO reqBO);
}
