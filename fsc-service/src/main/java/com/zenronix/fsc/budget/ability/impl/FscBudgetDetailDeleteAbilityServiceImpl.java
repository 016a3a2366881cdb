/*
 * Exposes deletion of a single department budget detail as a REST endpoint and passes the request
 * straight to the business delete service.
 */
package com.zenronix.fsc.budget.ability.impl;

import com.zenronix.fsc.budget.ability.api.FscBudgetDetailDeleteAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetDetailDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算管理_部门预算录入_单条部门简明删除
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetDetailDeleteAbilityService")
public class FscBudgetDetailDeleteAbilityServiceImpl implements FscBudgetDetailDeleteAbilityService {

    @Autowired
    private FscBudgetDetailDeleteBusiService fscBudgetDetailDeleteBusiService;
    @PostMapping("budgetDetailDelete")
    @Override
    public FscBudgetDetailDeleteAbilityRspBO budgetDetailDelete(@RequestBody FscBudgetDetailDeleteAbilityReqBO reqBO){
        // No fields are checked at this layer, so any required-field or existence checks depend
        // entirely on the business service.
        return fscBudgetDetailDeleteBusiService.budgetDetailDelete(reqBO);
    }
}
