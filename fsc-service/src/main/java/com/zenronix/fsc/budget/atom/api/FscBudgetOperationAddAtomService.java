/*
 * Single-method contract accepting one log type with a list of operation entries and returning a
 * response with no own fields.
 */
package com.zenronix.fsc.budget.atom.api;

import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;

/**
 * 预算操作日志新增原子服务
 */
public interface FscBudgetOperationAddAtomService {

    FscBudgetOperationAddAtomRspBO addBudgetOperation(FscBudgetOperationAddAtomReqBO reqBO);
}
