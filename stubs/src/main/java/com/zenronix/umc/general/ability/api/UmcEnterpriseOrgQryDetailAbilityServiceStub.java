/*
 * Stand-in for the platform's user centre (umc): UmcEnterpriseOrgQryDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import org.springframework.stereotype.Service;

import com.zenronix.umc.general.ability.bo.UmcOrgIdByLikeOrgCodeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgIdByLikeOrgCodeAbilityRspBO;
@Service
public class UmcEnterpriseOrgQryDetailAbilityServiceStub implements UmcEnterpriseOrgQryDetailAbilityService {

    @Override
    public UmcEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO) {
        return StandInAnswer.of(UmcEnterpriseOrgQryDetailAbilityRspBO.class, abilityReqBO);
    }

    @Override
    public UmcOrgIdByLikeOrgCodeAbilityRspBO selectOrgIdByLikeOrgCode(UmcOrgIdByLikeOrgCodeAbilityReqBO umcOrgIdByLikeOrgCodeAbilityReqBO) {
        return StandInAnswer.of(UmcOrgIdByLikeOrgCodeAbilityRspBO.class, umcOrgIdByLikeOrgCodeAbilityReqBO);
    }
}
