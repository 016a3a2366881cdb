/*
 * Stand-in for the platform's user centre (umc): UmcMemberPaymentStatusChangeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcMemberPaymentStatusChangeAbilityServiceStub implements UmcMemberPaymentStatusChangeAbilityService {

    @Override
    public UmcMemberPaymentStatusChangeAbilityRspBO paymentStatusChange(UmcMemberPaymentStatusChangeAbilityReqBO umcMemberPaymentStatusChangeAbilityReqBO) {
        return StandInAnswer.of(UmcMemberPaymentStatusChangeAbilityRspBO.class, umcMemberPaymentStatusChangeAbilityReqBO);
    }
}
