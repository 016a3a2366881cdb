/*
 * Single-method contract taking rows plus a type in FscBudgetNumUpdateAtomReqBO and answering with
 * a response that carries an error message.
 */
package com.zenronix.fsc.budget.atom.api;

import com.zenronix.fsc.budget.atom.bo.FscBudgetNumUpdateAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetNumUpdateAtomRspBO;

/**
 * 预算额度更新(占用/释放)原子服务
 */
public interface FscBudgetNumUpdateAtomService {

    FscBudgetNumUpdateAtomRspBO budgetNumUpdate(FscBudgetNumUpdateAtomReqBO reqBO);
}
