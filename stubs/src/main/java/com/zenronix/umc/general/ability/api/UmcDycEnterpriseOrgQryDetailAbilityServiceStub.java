/*
 * Stand-in for the platform's user centre (umc): UmcDycEnterpriseOrgQryDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcDycEnterpriseOrgQryDetailAbilityServiceStub implements UmcDycEnterpriseOrgQryDetailAbilityService {

    @Override
    public UmcDycEnterpriseOrgIdAbilityRspBO qryOrgCodeByOrgId(UmcDycEnterpriseOrgIdAbilityReqBO reqBo) {
        return StandInAnswer.of(UmcDycEnterpriseOrgIdAbilityRspBO.class, reqBo);
    }

    @Override
    public UmcDycEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(UmcDycEnterpriseOrgQryDetailAbilityReqBO reqBo) {
        return StandInAnswer.of(UmcDycEnterpriseOrgQryDetailAbilityRspBO.class, reqBo);
    }
}
