/*
 * Stand-in for the platform's order centre (uoc): UocProTransactionServiceListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryReqBo;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryRspBo;
import org.springframework.stereotype.Service;

@Service
public class UocProTransactionServiceListQueryAbilityServiceStub implements UocProTransactionServiceListQueryAbilityService {

    @Override
    public UocProTransactionServiceListQueryRspBo queryTransactionServiceList(UocProTransactionServiceListQueryReqBo uocProTransactionServiceListQueryReqBo) {
        return StandInAnswer.of(UocProTransactionServiceListQueryRspBo.class, uocProTransactionServiceListQueryReqBo);
    }
}
