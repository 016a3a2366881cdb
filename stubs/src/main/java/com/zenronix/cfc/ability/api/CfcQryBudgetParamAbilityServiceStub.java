/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryBudgetParamAbilityService answers in
 * process with the success code its callers check ("0000") and an enabled budget-balance
 * configuration (status "1"; period and year balance handling "1"; exceeding the available
 * amount not allowed, "0"). The callers parse the three settings as integers.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryBudgetParamAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetParamAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryBudgetParamAbilityServiceStub implements CfcQryBudgetParamAbilityService {

    @Override
    public CfcQryBudgetParamAbilityRspBO qryBudgetParam(CfcQryBudgetParamAbilityReqBO cfcQryBudgetParamAbilityReqBO) {
        CfcQryBudgetParamAbilityRspBO rsp = StandInAnswer.of(CfcQryBudgetParamAbilityRspBO.class, cfcQryBudgetParamAbilityReqBO);
        rsp.setStatus("1");
        rsp.setPeriodDealType("1");
        rsp.setYearDealType("1");
        rsp.setExceedAvailableLimit("0");
        return rsp;
    }
}
