/*
 * Stand-in for the platform's order centre (uoc): UocQureyOrderByContractIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdReqBo;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdRspBo;
import org.springframework.stereotype.Service;

@Service
public class UocQureyOrderByContractIdAbilityServiceStub implements UocQureyOrderByContractIdAbilityService {

    @Override
    public UocQureyOrderByContractIdRspBo qureyOrderByContractId(UocQureyOrderByContractIdReqBo uocQureyOrderByContractIdReqBo) {
        return StandInAnswer.of(UocQureyOrderByContractIdRspBo.class, uocQureyOrderByContractIdReqBo);
    }
}
