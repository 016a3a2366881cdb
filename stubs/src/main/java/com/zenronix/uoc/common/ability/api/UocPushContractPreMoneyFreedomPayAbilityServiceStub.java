/*
 * Stand-in for the platform's order centre (uoc): UocPushContractPreMoneyFreedomPayAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocPushContractPreMoneyFreedomPayAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocPushContractPreMoneyFreedomPayAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocPushContractPreMoneyFreedomPayAbilityServiceStub implements UocPushContractPreMoneyFreedomPayAbilityService {

    @Override
    public UocPushContractPreMoneyFreedomPayAbilityRspBO dealPushFreedomPay(UocPushContractPreMoneyFreedomPayAbilityReqBO preMoneyFreedomPayAbilityReqBO) {
        return StandInAnswer.of(UocPushContractPreMoneyFreedomPayAbilityRspBO.class, preMoneyFreedomPayAbilityReqBO);
    }
}
