/*
 * Stand-in for the platform's user centre (umc): UmcMemDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The member's detail
 * (umcMemDetailInfoAbilityRspBO: regMobile, regAccount, ...) is the record a user gives in the stand-in data
 * (StandInData, file UmcMemDetailQueryAbilityService.json, records with memId and those properties) of the member the
 * request asks; with none, it is left empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcMemDetailInfoAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityRspBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcMemDetailQueryAbilityServiceStub implements UmcMemDetailQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcMemDetailQueryAbilityRspBO memDetailQuery(UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO) {
        UmcMemDetailQueryAbilityRspBO answer = StandInAnswer.of(UmcMemDetailQueryAbilityRspBO.class, umcMemDetailQueryAbilityReqBO);
        if (umcMemDetailQueryAbilityReqBO != null && umcMemDetailQueryAbilityReqBO.getMemId() != null) {
            List<UmcMemDetailInfoAbilityRspBO> given = StandInData.records(environment, UmcMemDetailQueryAbilityService.class,
                    UmcMemDetailInfoAbilityRspBO.class, "memId", umcMemDetailQueryAbilityReqBO.getMemId());
            if (!given.isEmpty()) {
                answer.setUmcMemDetailInfoAbilityRspBO(given.get(0));
            }
        }
        return answer;
    }

    @Override
    public UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO getErpOrderUserInfoOfBusinessWaitDone(UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO umcMemDetailQueryOfBusinessWaitDoneAbilityReqBO) {
        return StandInAnswer.of(UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO.class, umcMemDetailQueryOfBusinessWaitDoneAbilityReqBO);
    }
}
