/*
 * Stand-in for the platform's user centre (umc): UmcQryOrgAccountCodeByOrgIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryOrgAccountCodeByOrgIdAbilityServiceStub implements UmcQryOrgAccountCodeByOrgIdAbilityService {

    @Override
    public UmcQryOrgAccountCodeByOrgIdAbilityRspBO qryOrgAccountCodeByOrgId(UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO) {
        return StandInAnswer.of(UmcQryOrgAccountCodeByOrgIdAbilityRspBO.class, umcQryOrgAccountCodeByOrgIdAbilityReqBO);
    }
}
