/*
 * Stand-in for the platform's configuration centre (cfc): CfcUniteParamQryListDetailForFscAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The
 * parameter's values are the JSON that the setting cfc.param.<paramCode> holds (none: empty), as
 * CfcUniteParamQryListDetailAbilityServiceStub answers them.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CfcUniteParamQryListDetailForFscAbilityServiceStub implements CfcUniteParamQryListDetailForFscAbilityService {

    @Autowired
    private CfcUniteParamQryListDetailAbilityServiceStub parameters;

    @Override
    public CfcUniteParamQryListDetailAbilityRspBO qryListDetail(CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO) {
        return parameters.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
    }
}
