/*
 * Deletes a budget together with its department configuration rows and budget item rows, all
 * limited to the caller's tenant. budgetDelete first refuses budgets in status 2 or 3 and then
 * runs three delete calls filtered by budget id.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.zenronix.fsc.budget.ability.bo.FscBudgetDeleteAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDeleteAbilityRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetDeleteBusiService;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscBudgetPO;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBudgetDeleteBusiServiceImpl implements FscBudgetDeleteBusiService {
    @Autowired
    private FscBudgetMapper fscBudgetMapper;
    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;
    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    /**
     * 预算删除业务
     */
    @Override
    public FscBudgetDeleteAbilityRspBO budgetDelete(FscBudgetDeleteAbilityReqBO reqBO) {
        FscBudgetDeleteAbilityRspBO rspBO = new FscBudgetDeleteAbilityRspBO();
        // A missing budget id is treated as success and nothing is queried or deleted.
        if(reqBO.getBudgetId() == null){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }

        // 只有草稿、未开始状态可删除
        FscBudgetPO qryPO = new FscBudgetPO();
        qryPO.setBudgetId(reqBO.getBudgetId());
        // The lookup succeeds only for a budget in status 2 or 3, and finding one blocks the
        // deletion; a budget in any other status, or one that does not exist, passes the check.
        qryPO.setStatusList(Arrays.asList(2, 3));
        qryPO.setSysTenantId(reqBO.getSysTenantId());
        FscBudgetPO budgetInfo = fscBudgetMapper.getModelBy(qryPO);
        if(budgetInfo != null){
            throw new FscBusinessException("198888", "只有草稿、未开始状态的预算单才能删除");
        }

        // 删除预算单
        FscBudgetPO fscBudgetPO = new FscBudgetPO();
        fscBudgetPO.setBudgetId(reqBO.getBudgetId());
        fscBudgetPO.setSysTenantId(reqBO.getSysTenantId());
        fscBudgetMapper.deleteBy(fscBudgetPO);
        // 删除预算单部门配置
        FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();
        fscBudgetDetailPO.setBudgetId(reqBO.getBudgetId());
        fscBudgetDetailPO.setSysTenantId(reqBO.getSysTenantId());
        fscBudgetDetailMapper.deleteBy(fscBudgetDetailPO);
        // 删除预算单预算项
        FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
        fscBudgetItemPO.setBudgetId(reqBO.getBudgetId());
        fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
        fscBudgetItemMapper.deleteBy(fscBudgetItemPO);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
