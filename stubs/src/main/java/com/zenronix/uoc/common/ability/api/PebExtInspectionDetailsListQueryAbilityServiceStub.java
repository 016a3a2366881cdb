/*
 * Stand-in for the platform's order centre (uoc): PebExtInspectionDetailsListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;
import org.springframework.stereotype.Service;

@Service
public class PebExtInspectionDetailsListQueryAbilityServiceStub implements PebExtInspectionDetailsListQueryAbilityService {

    @Override
    public PebExtInspectionDetailsListQueryRspBo getInspectionList(PebExtInspectionDetailsListQueryReqBO queryReqBO) {
        return StandInAnswer.of(PebExtInspectionDetailsListQueryRspBo.class, queryReqBO);
    }
}
