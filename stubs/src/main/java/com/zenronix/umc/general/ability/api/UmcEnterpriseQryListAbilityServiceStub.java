/*
 * Stand-in for the platform's user centre (umc): UmcEnterpriseQryListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseQryListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseQryListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcEnterpriseQryListAbilityServiceStub implements UmcEnterpriseQryListAbilityService {

    @Override
    public UmcEnterpriseQryListAbilityRspBO qryList(UmcEnterpriseQryListAbilityReqBO umcEnterpriseQryListAbilityReqBO) {
        return StandInAnswer.of(UmcEnterpriseQryListAbilityRspBO.class, umcEnterpriseQryListAbilityReqBO);
    }
}
