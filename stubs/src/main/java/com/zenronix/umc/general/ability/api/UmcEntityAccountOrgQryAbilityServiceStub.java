/*
 * Stand-in for the platform's user centre (umc): UmcEntityAccountOrgQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcPurChargeEntityIdQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcPurChargeEntityIdQueryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcEntityAccountOrgQryAbilityServiceStub implements UmcEntityAccountOrgQryAbilityService {

    @Override
    public UmcPurChargeEntityIdQueryAbilityRspBO qryPurChargeEntityList(UmcPurChargeEntityIdQueryAbilityReqBO umcPurChargeEntityIdQueryAbilityReqBO) {
        return StandInAnswer.of(UmcPurChargeEntityIdQueryAbilityRspBO.class, umcPurChargeEntityIdQueryAbilityReqBO);
    }
}
