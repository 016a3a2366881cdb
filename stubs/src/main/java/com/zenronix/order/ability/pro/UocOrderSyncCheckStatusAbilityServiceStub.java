/*
 * Stand-in for the platform's order centre (order): UocOrderSyncCheckStatusAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.order.ability.pro;

import com.zenronix.order.ability.pro.bo.UocOrderSyncCheckStatusReqBo;
import com.zenronix.order.ability.pro.bo.UocOrderSyncCheckStatusRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocOrderSyncCheckStatusAbilityServiceStub implements UocOrderSyncCheckStatusAbilityService {

    @Override
    public UocOrderSyncCheckStatusRspBo dealSyncCheckStatus(UocOrderSyncCheckStatusReqBo uocOrderSyncCheckStatusReqBo) {
        return StandInAnswer.of(UocOrderSyncCheckStatusRspBo.class, uocOrderSyncCheckStatusReqBo);
    }
}
