/*
 * Stand-in for the platform's user centre (umc): UmcOrgQryListByTypeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcOrgQryListByTypeAbilityServiceStub implements UmcOrgQryListByTypeAbilityService {

    @Override
    public UmcOrgQryListByTypeAbilityRspBO qryListByType(UmcOrgQryListByTypeAbilityReqBO umcOrgQryListByTypeAbilityReqBO) {
        return StandInAnswer.of(UmcOrgQryListByTypeAbilityRspBO.class, umcOrgQryListByTypeAbilityReqBO);
    }
}
