/*
 * Stand-in for the platform's configuration centre (cfc): CfcUniteParamQryListDetailForFscAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcUniteParamQryListDetailForFscAbilityServiceStub implements CfcUniteParamQryListDetailForFscAbilityService {

    @Override
    public CfcUniteParamQryListDetailAbilityRspBO qryListDetail(CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO) {
        return StandInAnswer.of(CfcUniteParamQryListDetailAbilityRspBO.class, cfcUniteParamQryListDetailAbilityReqBO);
    }
}
