/*
 * Stand-in for the platform's configuration centre (cfc): CfcUniteParamQryListDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.unite;

import com.zenronix.cfc.ability.unite.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.unite.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcUniteParamQryListDetailAbilityServiceStub implements CfcUniteParamQryListDetailAbilityService {

    @Override
    public CfcUniteParamQryListDetailAbilityRspBO qryListDetail(CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO) {
        return StandInAnswer.of(CfcUniteParamQryListDetailAbilityRspBO.class, cfcUniteParamQryListDetailAbilityReqBO);
    }
}
