/*
 * Validates a request that edits one department's budget detail and its item amounts, then
 * delegates the change to the business service. Rejected requests come back with code 190000 and
 * the name of the missing field, and nothing reaches the service.
 */
package com.zenronix.fsc.budget.ability.impl;

import com.zenronix.fsc.budget.ability.api.FscBudgetDetailAndItemUpdateAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemUpdateAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetItemBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetDetailAndItemUpdateBusiService;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算管理_部门金额调整_修改调整金额
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetDetailAndItemUpdateAbilityService")
public class FscBudgetDetailAndItemUpdateAbilityServiceImpl implements FscBudgetDetailAndItemUpdateAbilityService {

    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;

    @Autowired
    private FscBudgetDetailAndItemUpdateBusiService fscBudgetDetailAndItemUpdateBusiService;

    @PostMapping("budgetDetailAndItemUpdate")
    @Override
    public FscBudgetDetailAndItemUpdateAbilityRspBO budgetDetailAndItemUpdate(@RequestBody FscBudgetDetailAndItemUpdateAbilityReqBO reqBO){
        FscBudgetDetailAndItemUpdateAbilityRspBO rspBO = new FscBudgetDetailAndItemUpdateAbilityRspBO();
        // The detail id and all four department fields are required on every call, even if only
        // item amounts change.
        if(reqBO.getBudgetDetailId() == null){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参budgetDetailId不能为空");
            return rspBO;
        }
        if(reqBO.getBudgetDepartmentId() == null){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参budgetDepartmentId不能为空");
            return rspBO;
        }
        if(StringUtils.isEmpty(reqBO.getBudgetDepartmentName())){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参budgetDepartmentName不能为空");
            return rspBO;
        }
        if(StringUtils.isEmpty(reqBO.getOrgPath())){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参orgPath不能为空");
            return rspBO;
        }
        if(StringUtils.isEmpty(reqBO.getOrgPathName())){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参orgPathName不能为空");
            return rspBO;
        }
        // An empty or null item list is allowed and skips the item checks. When items are present,
        // each one needs its id and an originSpaceBudget value, and the first bad item stops
        // validation.
        if(!CollectionUtils.isEmpty(reqBO.getBudgetItemList())){
            for(FscBudgetItemBO each: reqBO.getBudgetItemList()){
                if(each.getBudgetItemId() == null){
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("入参budgetItemId不能为空");
                    return rspBO;
                }
                if(each.getOriginSpaceBudget() == null){
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("入参originSpaceBudget不能为空");
                    return rspBO;
                }
            }
        }
        // The business service's response is returned unchanged, so its codes and messages reach
        // the caller directly.
        return fscBudgetDetailAndItemUpdateBusiService.budgetDetailAndItemUpdate(reqBO);
    }

}
