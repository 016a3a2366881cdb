/*
 * Stand-in for the platform's configuration centre (cfc): CfcPayCycleQryListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the pay cycles a user
 * gives in the stand-in data (StandInData, file CfcPayCycleQryListPageAbilityService.json, records
 * with id and payCycleDay), the one whose id the request asks, or all with none asked.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcPayCycleQryListPageAbilityServiceStub implements CfcPayCycleQryListPageAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcPayCycleQryListPageAbilityRspBO qryPayCycleListPage(CfcPayCycleQryListPageAbilityReqBO cfcPayCycleQryListPageAbilityReqBO) {
        CfcPayCycleQryListPageAbilityRspBO answer = StandInAnswer.of(CfcPayCycleQryListPageAbilityRspBO.class, cfcPayCycleQryListPageAbilityReqBO);
        answer.setRows(StandInData.records(environment, CfcPayCycleQryListPageAbilityService.class, CfcPayCycleQryListPageBO.class,
                "id", cfcPayCycleQryListPageAbilityReqBO.getId()));
        return answer;
    }
}
