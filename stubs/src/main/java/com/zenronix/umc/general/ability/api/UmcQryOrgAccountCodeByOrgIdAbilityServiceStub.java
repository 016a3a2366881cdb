/*
 * Stand-in for the platform's user centre (umc): UmcQryOrgAccountCodeByOrgIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The organisation's codes
 * (relatedPartyCode, operateFmsCode, orgAccountCode, corporationCode, ...) are the record a user
 * gives in the stand-in data (StandInData, file UmcQryOrgAccountCodeByOrgIdAbilityService.json,
 * records with orgId and those properties) under the organisation the request asks (orgId, or the department
 * deptOrgId, whose record gives deptId); with none, no codes.
 */
package com.zenronix.umc.general.ability.api;

import java.util.List;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryOrgAccountCodeByOrgIdAbilityServiceStub implements UmcQryOrgAccountCodeByOrgIdAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryOrgAccountCodeByOrgIdAbilityRspBO qryOrgAccountCodeByOrgId(UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO) {
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO answer = StandInAnswer.of(UmcQryOrgAccountCodeByOrgIdAbilityRspBO.class, umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        Long asked = umcQryOrgAccountCodeByOrgIdAbilityReqBO.getOrgId() != null ? umcQryOrgAccountCodeByOrgIdAbilityReqBO.getOrgId()
                : umcQryOrgAccountCodeByOrgIdAbilityReqBO.getDeptOrgId();
        List<UmcQryOrgAccountCodeByOrgIdAbilityRspBO> found = asked == null ? List.of()
                : StandInData.records(environment, UmcQryOrgAccountCodeByOrgIdAbilityService.class, UmcQryOrgAccountCodeByOrgIdAbilityRspBO.class,
                        "orgId", asked);
        if (!found.isEmpty()) {
            BeanUtils.copyProperties(found.get(0), answer, "respCode");
        }
        return answer;
    }
}
