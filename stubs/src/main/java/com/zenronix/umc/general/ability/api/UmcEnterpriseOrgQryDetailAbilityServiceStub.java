/*
 * Stand-in for the platform's user centre (umc): UmcEnterpriseOrgQryDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * The organisation's detail is the one a user gives in the stand-in data (StandInData, file
 * UmcEnterpriseOrgQryDetailAbilityService.json, records with the detail's properties: orgId,
 * orgCode, orgName, erpOrgCode, ...) of the asked orgId (orgIdWeb), orgCode or erpOrgCode.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgDetailBO;
import java.util.List;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import com.zenronix.umc.general.ability.bo.UmcOrgIdByLikeOrgCodeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgIdByLikeOrgCodeAbilityRspBO;
@Service
public class UmcEnterpriseOrgQryDetailAbilityServiceStub implements UmcEnterpriseOrgQryDetailAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO) {
        UmcEnterpriseOrgQryDetailAbilityRspBO answer = StandInAnswer.of(UmcEnterpriseOrgQryDetailAbilityRspBO.class, abilityReqBO);
        List<UmcEnterpriseOrgDetailBO> orgs = StandInData.records(environment, UmcEnterpriseOrgQryDetailAbilityService.class, UmcEnterpriseOrgDetailBO.class,
                "orgId", abilityReqBO.getOrgIdWeb(), "orgCode", abilityReqBO.getOrgCode(), "erpOrgCode", abilityReqBO.getErpOrgCode());
        if (!orgs.isEmpty()) {
            answer.setUmcEnterpriseOrgDetailBO(orgs.get(0));
        }
        return answer;
    }

    @Override
    public UmcOrgIdByLikeOrgCodeAbilityRspBO selectOrgIdByLikeOrgCode(UmcOrgIdByLikeOrgCodeAbilityReqBO umcOrgIdByLikeOrgCodeAbilityReqBO) {
        return StandInAnswer.of(UmcOrgIdByLikeOrgCodeAbilityRspBO.class, umcOrgIdByLikeOrgCodeAbilityReqBO);
    }
}
