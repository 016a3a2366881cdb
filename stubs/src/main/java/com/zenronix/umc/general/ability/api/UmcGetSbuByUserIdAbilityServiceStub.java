/*
 * Stand-in for the platform's user centre (umc): UmcGetSbuByUserIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. Whether the organisation
 * (orgIdWeb) is an electric-power unit (isElectric) is the record a user gives in the stand-in data (StandInData, file
 * UmcGetSbuByUserIdAbilityService.json, records with orgIdWeb and isElectric); an organisation not given is not one.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcGetSbuByUserIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcGetSbuByUserIdAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcGetSbuByUserIdAbilityServiceStub implements UmcGetSbuByUserIdAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcGetSbuByUserIdAbilityRspBO getSbuByUserId(UmcGetSbuByUserIdAbilityReqBO umcGetSbuByUserIdAbilityReqBO) {
        UmcGetSbuByUserIdAbilityRspBO answer = StandInAnswer.of(UmcGetSbuByUserIdAbilityRspBO.class, umcGetSbuByUserIdAbilityReqBO);
        answer.setIsElectric(umcGetSbuByUserIdAbilityReqBO.getOrgIdWeb() != null && StandInData.records(environment,
                UmcGetSbuByUserIdAbilityService.class, "orgIdWeb", umcGetSbuByUserIdAbilityReqBO.getOrgIdWeb()).stream()
                .anyMatch(r -> Boolean.TRUE.equals(r.getBoolean("isElectric"))));
        return answer;
    }
}
