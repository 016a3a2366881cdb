/*
 * Stand-in for the platform's order centre (uoc): UocAbnormalSingleDetailsListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocAbnormalSingleDetailsListQueryAbilityServiceStub implements UocAbnormalSingleDetailsListQueryAbilityService {

    @Override
    public UocAbnormalSingleDetailsListQueryRspBO getAbnormalSingleDetailsListQuery(UocAbnormalSingleDetailsListQueryReqBO uocAbnormalSingleDetailsListQueryReqBO) {
        return StandInAnswer.of(UocAbnormalSingleDetailsListQueryRspBO.class, uocAbnormalSingleDetailsListQueryReqBO);
    }
}
