/*
 * Passes a budget amount update through to the atom service and turns a failed response code into
 * an exception.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityRspBO;
import com.zenronix.fsc.budget.atom.api.FscBudgetNumUpdateAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetNumUpdateAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetNumUpdateAtomRspBO;
import com.zenronix.fsc.budget.busi.api.FscbudgetNumUpdateBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * FSC预算中心 预算数额更新Service接口实现
 * </p>
 */
@Service
public class FscbudgetNumUpdateBusiServiceImpl implements FscbudgetNumUpdateBusiService {

    @Autowired
    private FscBudgetNumUpdateAtomService fscbudgetNumUpdateAtomService;

    @Override
    public FscBudgetNumUpdateAbilityRspBO budgetNumUpdate(FscBudgetNumUpdateAbilityReqBO reqBO) {
        FscBudgetNumUpdateAbilityRspBO rspBO = new FscBudgetNumUpdateAbilityRspBO();
        FscBudgetNumUpdateAtomReqBO atomReqBO = new FscBudgetNumUpdateAtomReqBO();
        // Spring copies only readable and writable properties whose names match, so request fields
        // with no counterpart in the atom request are not passed on.
        BeanUtils.copyProperties(reqBO, atomReqBO);
        FscBudgetNumUpdateAtomRspBO atomRspBO = fscbudgetNumUpdateAtomService.budgetNumUpdate(atomReqBO);
        // Any code other than 0000 becomes FscBusinessException 198888 carrying the atom service's
        // description, so callers only receive successful responses.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("198888", atomRspBO.getRespDesc());
        }
        // The atom response fields reach the ability response by matching property names.
        BeanUtils.copyProperties(atomRspBO, rspBO);
        return rspBO;
    }
}
