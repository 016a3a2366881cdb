/*
 * Stand-in for the platform's user centre (umc): UmcQryMemLegalOrgInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The member's information
 * (memInformation: memName2, regAccount, orgId, orgName, ...) and legal organisation (legalOrgInfo) are the record a
 * user gives in the stand-in data (StandInData, file UmcQryMemLegalOrgInfoAbilityService.json, records with memId,
 * regAccount and those properties) under the member the request asks (memId and/or regAccount); with none, the
 * answer carries neither.
 */
package com.zenronix.umc.general.ability.api;

import java.util.List;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.BeanUtils;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryMemLegalOrgInfoAbilityServiceStub implements UmcQryMemLegalOrgInfoAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryMemLegalOrgInfoAbilityServiceRspBO qryMemLegalOrgInfo(UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO) {
        UmcQryMemLegalOrgInfoAbilityServiceRspBO answer = StandInAnswer.of(UmcQryMemLegalOrgInfoAbilityServiceRspBO.class, umcQryMemLegalOrgInfoAbilityServiceReqBO);
        List<UmcQryMemLegalOrgInfoAbilityServiceRspBO> found = umcQryMemLegalOrgInfoAbilityServiceReqBO.getMemId() == null && umcQryMemLegalOrgInfoAbilityServiceReqBO.getRegAccount() == null ? List.of()
                : StandInData.records(environment, UmcQryMemLegalOrgInfoAbilityService.class, UmcQryMemLegalOrgInfoAbilityServiceRspBO.class, "memId",
                        umcQryMemLegalOrgInfoAbilityServiceReqBO.getMemId(), "regAccount", umcQryMemLegalOrgInfoAbilityServiceReqBO.getRegAccount());
        if (!found.isEmpty()) {
            BeanUtils.copyProperties(found.get(0), answer, "respCode", "respDesc");
        }
        return answer;
    }
}
