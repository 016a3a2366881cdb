/*
 * Stand-in for the platform's user centre (umc): UmcEnterpriseOrgNameListQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcEnterpriseOrgNameListQryAbilityServiceStub implements UmcEnterpriseOrgNameListQryAbilityService {

    @Override
    public UmcEnterpriseOrgNameListQryAbilityRspBO qryEnterpriseOrgNameList(UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO) {
        return StandInAnswer.of(UmcEnterpriseOrgNameListQryAbilityRspBO.class, abilityReqBO);
    }
}
