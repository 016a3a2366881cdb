/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryBudgetPeriodAbilityService answers in
 * process with the success code its callers check ("0000") and the budget periods of the requested
 * year: twelve calendar months, period id yyyyMM, named "M月", each from the first day 00:00:00 to
 * the last day 23:59:59 of its month (the callers check that both dates fall in the year).
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.BudgetPeriodDetailBO;
import com.zenronix.cfc.ability.bo.CfcBudgetPeriodBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class CfcQryBudgetPeriodAbilityServiceStub implements CfcQryBudgetPeriodAbilityService {

    private static final int MONTHS = 12;

    @Override
    public CfcQryBudgetPeriodAbilityRspBO qryBudgetPeriod(CfcQryBudgetPeriodAbilityReqBO cfcQryBudgetPeriodAbilityReqBO) {
        CfcQryBudgetPeriodAbilityRspBO rsp = StandInAnswer.of(CfcQryBudgetPeriodAbilityRspBO.class, cfcQryBudgetPeriodAbilityReqBO);
        Integer year = cfcQryBudgetPeriodAbilityReqBO == null ? null : cfcQryBudgetPeriodAbilityReqBO.getYear();
        if (year == null) {
            // No year asked: no period configuration, which the callers report as such.
            return rsp;
        }
        List<BudgetPeriodDetailBO> periods = new ArrayList<>();
        for (int month = 0; month < MONTHS; month++) {
            Calendar start = Calendar.getInstance();
            start.clear();
            start.set(year, month, 1, 0, 0, 0);
            Calendar end = (Calendar) start.clone();
            end.set(Calendar.DAY_OF_MONTH, start.getActualMaximum(Calendar.DAY_OF_MONTH));
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            BudgetPeriodDetailBO period = new BudgetPeriodDetailBO();
            period.setPeriodId(year * 100L + month + 1);
            period.setPeriodName((month + 1) + "月");
            period.setPeriodStartDate(start.getTime());
            period.setPeriodEndDate(end.getTime());
            periods.add(period);
        }
        CfcBudgetPeriodBO config = new CfcBudgetPeriodBO();
        config.setBudgetYear(year);
        config.setBudgetPeriodSum(periods.size());
        config.setBudgetPeriodDetailBOList(periods);
        rsp.setCfcBudgetPeriodBO(config);
        return rsp;
    }
}
