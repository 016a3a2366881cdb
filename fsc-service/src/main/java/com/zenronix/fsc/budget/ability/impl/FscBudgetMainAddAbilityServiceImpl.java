/*
 * Validates a request to create a budget header for an organisation and year, then delegates
 * creation to the business service. Missing fields produce code 190000 with the field name, and
 * the service is not called.
 */
package com.zenronix.fsc.budget.ability.impl;

import com.zenronix.fsc.budget.ability.api.FscBudgetMainAddAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetMainAddAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetMainAddAbilityRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetMainAddBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算管理_部门预算录入_预算主体增加
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetMainAddAbilityService")
public class FscBudgetMainAddAbilityServiceImpl implements FscBudgetMainAddAbilityService {


    @Autowired
    private FscBudgetMainAddBusiService fscBudgetMainAddBusiService;
    @PostMapping("budgetMainAdd")
    @Override
    public FscBudgetMainAddAbilityRspBO budgetMainAdd(@RequestBody FscBudgetMainAddAbilityReqBO reqBO){
        FscBudgetMainAddAbilityRspBO rspBO = new FscBudgetMainAddAbilityRspBO();
        // StringUtils.isEmpty treats both null and "" as missing, so an empty year is rejected
        // just like an absent one.
        if(StringUtils.isEmpty(reqBO.getBudgetYear() )) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参budgetYear不能为空");
            return rspBO;
        }
        if(reqBO.getBudgetOrgId() == null){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参budgetOrgId不能为空");
            return rspBO;
        }
        if(StringUtils.isEmpty(reqBO.getBudgetOrgName()) ) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参budgetOrgName不能为空");
            return rspBO;
        }
        // Any duplicate-header handling for the same organisation and year is left to the business
        // service, since this layer checks only for presence.
        return fscBudgetMainAddBusiService.budgetMainAdd(reqBO);
    }
}
