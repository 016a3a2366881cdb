/*
 * Stand-in for the platform's user centre (umc): UmcRegionManageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.bo.AddrTownsBO;
import com.zenronix.umc.general.ability.bo.UmcQueryRegionAbilityReqBO;
import org.springframework.stereotype.Service;

@Service
public class UmcRegionManageAbilityServiceStub implements UmcRegionManageAbilityService {

    @Override
    @SuppressWarnings("unchecked")
    public UmcRspListBO<AddrTownsBO> queryTownList(UmcQueryRegionAbilityReqBO umcQueryRegionAbilityReqBO) {
        return (UmcRspListBO<AddrTownsBO>) StandInAnswer.of(UmcRspListBO.class, umcQueryRegionAbilityReqBO);
    }
}
