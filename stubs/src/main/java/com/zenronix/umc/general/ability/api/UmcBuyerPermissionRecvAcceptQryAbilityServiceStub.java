/*
 * Stand-in for the platform's user centre (umc): UmcBuyerPermissionRecvAcceptQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcBuyerPermissionRecvAcceptQryAbilityServiceStub implements UmcBuyerPermissionRecvAcceptQryAbilityService {

    @Override
    public UmcBuyerPermissionRecvAcceptQryRspBO qry(UmcBuyerPermissionRecvAcceptQryReqBO umcBuyerPermissionRecvAcceptQryReqBO) {
        return StandInAnswer.of(UmcBuyerPermissionRecvAcceptQryRspBO.class, umcBuyerPermissionRecvAcceptQryReqBO);
    }
}
