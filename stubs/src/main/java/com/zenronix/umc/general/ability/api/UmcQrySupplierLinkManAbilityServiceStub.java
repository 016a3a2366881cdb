/*
 * Stand-in for the platform's user centre (umc): UmcQrySupplierLinkManAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQrySupplierLinkManAbilityServiceStub implements UmcQrySupplierLinkManAbilityService {

    @Override
    public UmcQrySupplierLinkManAbilityRspBO qrySupplierLinkMan(UmcQrySupplierLinkManAbilityReqBO umcQrySupplierLinkManAbilityReqBO) {
        return StandInAnswer.of(UmcQrySupplierLinkManAbilityRspBO.class, umcQrySupplierLinkManAbilityReqBO);
    }
}
