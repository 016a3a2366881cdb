/*
 * Stand-in for the platform's user centre (umc): UmcQryCorporationDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The corporation's details
 * (umcCorporationInfoBO: businessUnit, corporationCertificateCode, ...) are the record a user gives in the stand-in data
 * (StandInData, file UmcQryCorporationDetailAbilityService.json, records with corporationId) for the corporation asked.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcCorporationInfoBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorporationDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorporationDetailAbilityRspBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryCorporationDetailAbilityServiceStub implements UmcQryCorporationDetailAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryCorporationDetailAbilityRspBO qryCorporationDetail(UmcQryCorporationDetailAbilityReqBO umcQryCorporationDetailAbilityReqBO) {
        UmcQryCorporationDetailAbilityRspBO answer = StandInAnswer.of(UmcQryCorporationDetailAbilityRspBO.class, umcQryCorporationDetailAbilityReqBO);
        List<UmcCorporationInfoBO> found = umcQryCorporationDetailAbilityReqBO.getCorporationId() == null ? List.of()
                : StandInData.records(environment, UmcQryCorporationDetailAbilityService.class, UmcCorporationInfoBO.class,
                "corporationId", umcQryCorporationDetailAbilityReqBO.getCorporationId());
        if (!found.isEmpty()) {
            answer.setUmcCorporationInfoBO(found.get(0));
        }
        return answer;
    }
}
