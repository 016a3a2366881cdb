/*
 * Stand-in for the platform's user centre (umc): UmcDycEnterpriseOrgQryDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The organisation's detail
 * (enterpriseOrgBO) is the one a user gives in the stand-in data (StandInData, file
 * UmcDycEnterpriseOrgQryDetailAbilityService.json, records {orgIdWeb, orgName, alias, isProfessionalOrg, orgClass}) for the
 * orgIdWeb asked; none given: no detail.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.EnterpriseOrgBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcDycEnterpriseOrgQryDetailAbilityServiceStub implements UmcDycEnterpriseOrgQryDetailAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcDycEnterpriseOrgIdAbilityRspBO qryOrgCodeByOrgId(UmcDycEnterpriseOrgIdAbilityReqBO reqBo) {
        return StandInAnswer.of(UmcDycEnterpriseOrgIdAbilityRspBO.class, reqBo);
    }

    @Override
    public UmcDycEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(UmcDycEnterpriseOrgQryDetailAbilityReqBO reqBo) {
        UmcDycEnterpriseOrgQryDetailAbilityRspBO answer = StandInAnswer.of(UmcDycEnterpriseOrgQryDetailAbilityRspBO.class, reqBo);
        List<EnterpriseOrgBO> given = StandInData.records(environment, UmcDycEnterpriseOrgQryDetailAbilityService.class, EnterpriseOrgBO.class,
                "orgIdWeb", reqBo.getOrgIdWeb());
        if (!given.isEmpty()) {
            answer.setEnterpriseOrgBO(given.get(0));
        }
        return answer;
    }
}
