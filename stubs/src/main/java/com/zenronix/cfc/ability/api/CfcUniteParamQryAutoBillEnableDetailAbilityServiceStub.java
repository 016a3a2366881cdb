/*
 * Stand-in for the platform's configuration centre (cfc): CfcUniteParamQryAutoBillEnableDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. Whether the
 * group's automatic billing drives the upstream (autoBillEnable) is the setting
 * cfc.autoBillEnable.<groupCode> (true or false; none: false).
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcUniteParamQryAutoBillEnableDetailAbilityServiceStub implements CfcUniteParamQryAutoBillEnableDetailAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcUniteParamQryAutoBillEnableDetailAbilityRspBO qryAutoBillEnableDetail(CfcUniteParamQryAutoBillEnableDetailAbilityReqBO cfcUniteParamQryAutoBillEnableDetailAbilityReqBO) {
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO answer = StandInAnswer.of(CfcUniteParamQryAutoBillEnableDetailAbilityRspBO.class, cfcUniteParamQryAutoBillEnableDetailAbilityReqBO);
        answer.setAutoBillEnable(Boolean.parseBoolean(environment.getProperty("cfc.autoBillEnable." + cfcUniteParamQryAutoBillEnableDetailAbilityReqBO.getGroupCode(), "false")));
        return answer;
    }
}
