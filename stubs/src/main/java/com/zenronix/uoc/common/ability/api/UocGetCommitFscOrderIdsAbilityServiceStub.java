/*
 * Stand-in for the platform's order centre (uoc): UocGetCommitFscOrderIdsAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocGetCommitFscOrderIdsAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocGetCommitFscOrderIdsAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocGetCommitFscOrderIdsAbilityServiceStub implements UocGetCommitFscOrderIdsAbilityService {

    @Override
    public UocGetCommitFscOrderIdsAbilityRspBO getOrderInfoForInspectItemIds(UocGetCommitFscOrderIdsAbilityReqBO orderReqBO) {
        return StandInAnswer.of(UocGetCommitFscOrderIdsAbilityRspBO.class, orderReqBO);
    }
}
