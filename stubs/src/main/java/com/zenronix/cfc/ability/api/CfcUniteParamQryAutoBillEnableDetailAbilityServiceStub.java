/*
 * Stand-in for the platform's configuration centre (cfc): CfcUniteParamQryAutoBillEnableDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcUniteParamQryAutoBillEnableDetailAbilityServiceStub implements CfcUniteParamQryAutoBillEnableDetailAbilityService {

    @Override
    public CfcUniteParamQryAutoBillEnableDetailAbilityRspBO qryAutoBillEnableDetail(CfcUniteParamQryAutoBillEnableDetailAbilityReqBO cfcUniteParamQryAutoBillEnableDetailAbilityReqBO) {
        return StandInAnswer.of(CfcUniteParamQryAutoBillEnableDetailAbilityRspBO.class, cfcUniteParamQryAutoBillEnableDetailAbilityReqBO);
    }
}
