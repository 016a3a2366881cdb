/*
 * Stand-in for the platform's order centre (uoc): UocMainOrderDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocMainOrderDetailQueryAbilityServiceStub implements UocMainOrderDetailQueryAbilityService {

    @Override
    public UocMainOrderDetailQueryRspBO getUocMainOrderDetailQuery(UocMainOrderDetailQueryReqBO uocMainOrderDetailQueryReqBO) {
        return StandInAnswer.of(UocMainOrderDetailQueryRspBO.class, uocMainOrderDetailQueryReqBO);
    }
}
