/*
 * Stand-in for the platform's configuration centre (cfc): CfcUniteParamQryListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcUniteParamQryListPageAbilityServiceStub implements CfcUniteParamQryListPageAbilityService {

    @Override
    public CfcUniteParamQryListPageAbilityRspBO qryUniteParamListPage(CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO) {
        return StandInAnswer.of(CfcUniteParamQryListPageAbilityRspBO.class, cfcUniteParamQryListPageAbilityReqBO);
    }
}
