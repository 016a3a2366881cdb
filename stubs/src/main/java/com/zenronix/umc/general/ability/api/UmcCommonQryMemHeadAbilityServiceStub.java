/*
 * Stand-in for the platform's user centre (umc): UmcCommonQryMemHeadAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The members' heads (umcMemberInfoBOS:
 * regMobile, ...) are the records a user gives in the stand-in data (StandInData, file
 * UmcCommonQryMemHeadAbilityService.json, records with memId and those properties) of the members the
 * request asks; with none, the list is empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcMemberInfoBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.umc.general.ability.bo.UmcCommonQryMemHeadAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonQryMemHeadAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcCommonQryMemHeadAbilityServiceStub implements UmcCommonQryMemHeadAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcCommonQryMemHeadAbilityRspBO qryMemHead(UmcCommonQryMemHeadAbilityReqBO umcCommonQryMemHeadAbilityReqBO) {
        UmcCommonQryMemHeadAbilityRspBO answer = StandInAnswer.of(UmcCommonQryMemHeadAbilityRspBO.class, umcCommonQryMemHeadAbilityReqBO);
        answer.setUmcMemberInfoBOS(StandInData.records(environment, UmcCommonQryMemHeadAbilityService.class, UmcMemberInfoBO.class,
                "memId", umcCommonQryMemHeadAbilityReqBO.getMemberIds()));
        return answer;
    }
}
