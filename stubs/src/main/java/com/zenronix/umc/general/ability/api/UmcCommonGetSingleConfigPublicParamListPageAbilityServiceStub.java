/*
 * Stand-in for the platform's user centre (umc): UmcCommonGetSingleConfigPublicParamListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The single-config public parameters
 * (rows: dicValue, field1) are the records a user gives in the stand-in data (StandInData, file
 * UmcCommonGetSingleConfigPublicParamListPageAbilityService.json, records with dicCode, publicDicCode
 * and those properties) that match the codes the request asks; with none, the list is empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcCommonGetSingleConfigPublicParamListPageServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonGetSingleConfigPublicParamListPageServiceRspBO;
import com.zenronix.umc.general.ability.bo.UmcSingleConfigPublicParamBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcCommonGetSingleConfigPublicParamListPageAbilityServiceStub implements UmcCommonGetSingleConfigPublicParamListPageAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcCommonGetSingleConfigPublicParamListPageServiceRspBO getSingleConfigPublicParamListPage(UmcCommonGetSingleConfigPublicParamListPageServiceReqBO req) {
        UmcCommonGetSingleConfigPublicParamListPageServiceRspBO answer = StandInAnswer.of(UmcCommonGetSingleConfigPublicParamListPageServiceRspBO.class, req);
        answer.setRows(StandInData.records(environment, UmcCommonGetSingleConfigPublicParamListPageAbilityService.class, UmcSingleConfigPublicParamBO.class,
                "dicCode", req.getDicCode(), "publicDicCode", req.getPublicDicCode()));
        return answer;
    }
}
