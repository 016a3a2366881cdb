/*
 * Stand-in for the platform's user centre (umc): UmcEnterpriseOrgClassMapAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgClassMapAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgClassMapAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcEnterpriseOrgClassMapAbilityServiceStub implements UmcEnterpriseOrgClassMapAbilityService {

    @Override
    public UmcEnterpriseOrgClassMapAbilityRspBO queryEnterpriseOrgClassMap(UmcEnterpriseOrgClassMapAbilityReqBO umcEnterpriseOrgClassMapAbilityReqBO) {
        return StandInAnswer.of(UmcEnterpriseOrgClassMapAbilityRspBO.class, umcEnterpriseOrgClassMapAbilityReqBO);
    }
}
