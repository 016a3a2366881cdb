/*
 * Stand-in for the platform's user centre (umc): CrcBatchQryPurchaseAgentListMapAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcBatchQryPurchaseAgentListMapAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcBatchQryPurchaseAgentListMapAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcBatchQryPurchaseAgentListMapAbilityServiceStub implements CrcBatchQryPurchaseAgentListMapAbilityService {

    @Override
    public CrcBatchQryPurchaseAgentListMapAbilityRspBO qryPurchaseAgentListMap(CrcBatchQryPurchaseAgentListMapAbilityReqBO crcBatchQryPurchaseAgentListMapAbilityReqBO) {
        return StandInAnswer.of(CrcBatchQryPurchaseAgentListMapAbilityRspBO.class, crcBatchQryPurchaseAgentListMapAbilityReqBO);
    }
}
