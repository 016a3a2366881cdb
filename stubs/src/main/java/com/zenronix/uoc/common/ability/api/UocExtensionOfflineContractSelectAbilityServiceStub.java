/*
 * Stand-in for the platform's order centre (uoc): UocExtensionOfflineContractSelectAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocExtensionOfflineContractSelectReqBo;
import com.zenronix.uoc.common.ability.bo.UocExtensionOfflineContractSelectRspBo;
import org.springframework.stereotype.Service;

@Service
public class UocExtensionOfflineContractSelectAbilityServiceStub implements UocExtensionOfflineContractSelectAbilityService {

    @Override
    public UocExtensionOfflineContractSelectRspBo selectOfflineContract(UocExtensionOfflineContractSelectReqBo uocExtensionOfflineContractSelectReqBo) {
        return StandInAnswer.of(UocExtensionOfflineContractSelectRspBo.class, uocExtensionOfflineContractSelectReqBo);
    }
}
