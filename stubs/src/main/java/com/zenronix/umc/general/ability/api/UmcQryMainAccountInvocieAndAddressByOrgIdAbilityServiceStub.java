/*
 * Stand-in for the platform's user centre (umc): UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryMainAccountInvocieAndAddressByOrgIdAbilityServiceStub implements UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService {

    @Override
    public UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO qryMainAccountInvocieAndAddressByOrgId(UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO) {
        return StandInAnswer.of(UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO.class, umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO);
    }
}
