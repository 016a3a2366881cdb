/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryOperateSuperviseInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values, and the operator's supervision settings a user gives in the
 * stand-in data (StandInData, file CfcQryOperateSuperviseInfoAbilityService.json, one record {standardCode}: the bank's
 * merchant code of the smart accounts).
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryOperateSuperviseInfoAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryOperateSuperviseInfoAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcQryOperateSuperviseInfoAbilityServiceStub implements CfcQryOperateSuperviseInfoAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcQryOperateSuperviseInfoAbilityRspBO qryOperateSuperviseInfo(CfcQryOperateSuperviseInfoAbilityReqBO cfcQryOperateSuperviseInfoAbilityReqBO) {
        CfcQryOperateSuperviseInfoAbilityRspBO answer = StandInAnswer.of(CfcQryOperateSuperviseInfoAbilityRspBO.class, cfcQryOperateSuperviseInfoAbilityReqBO);
        List<CfcQryOperateSuperviseInfoAbilityRspBO> given = StandInData.records(environment, CfcQryOperateSuperviseInfoAbilityService.class,
                CfcQryOperateSuperviseInfoAbilityRspBO.class);
        if (!given.isEmpty()) {
            answer.setStandardCode(given.get(0).getStandardCode());
        }
        return answer;
    }
}
