/*
 * Moves budget records between statuses by calendar year in two bulk updates. First, budgets in
 * status 1 or 2 are set to over, using the current year as the budgetYearEnd condition. Then
 * budgets of the current year still in status 1 are set to started. It takes no input and returns
 * 0000 unless a mapper call throws.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityRspBO;
import com.zenronix.fsc.budget.busi.api.FscUpdateBudgetStatusTimeTaskBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.po.FscBudgetPO;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * FSC预算中心 预算状态定时任务Service接口实现
 * </p>
 */
@Service
public class FscUpdateBudgetStatusTimeTaskBusiServiceImpl implements FscUpdateBudgetStatusTimeTaskBusiService {

    @Autowired
    private FscBudgetMapper fscBudgetMapper;

    @Override
    public FscBudgetTimeTaskAbilityRspBO updateBudgetStatusTimeTask() {
        FscBudgetTimeTaskAbilityRspBO rspBO = new FscBudgetTimeTaskAbilityRspBO();
        Date time = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取当前年份
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        //将预算年份小于当前年的预算更新为已结束
        FscBudgetPO set = new FscBudgetPO();
        set.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.OVER);
        set.setColumn1("定时任务变更状态为已结束" + ":" + formatter.format(time));
        FscBudgetPO where = new FscBudgetPO();
        where.setBudgetYearEnd(String.valueOf(year));
        where.setStatusList(Arrays.asList(1, 2));
        // Runs before the started update below; both updates stamp Column1 with the same formatted
        // run time.
        fscBudgetMapper.updateBy(set, where);
        //处理当前年新建的预算,变为已开始状态
        FscBudgetPO set1 = new FscBudgetPO();
        set1.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.STARTED);
        set1.setColumn1("定时任务变更状态为已开始" + ":" + formatter.format(time));
        FscBudgetPO where1 = new FscBudgetPO();
        where1.setBudgetYear(String.valueOf(year));
        // Only status 1 is matched, so budgets already started or over keep their status.
        where1.setStatusList(Arrays.asList(1));
        fscBudgetMapper.updateBy(set1, where1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
