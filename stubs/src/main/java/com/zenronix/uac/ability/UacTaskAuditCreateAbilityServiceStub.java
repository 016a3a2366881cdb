/*
 * Stand-in for the platform's approval centre (uac): UacTaskAuditCreateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateRspBO;
import org.springframework.stereotype.Service;

@Service
public class UacTaskAuditCreateAbilityServiceStub implements UacTaskAuditCreateAbilityService {

    @Override
    public UacTaskAuditCreateRspBO auditOrderCreate(UacTaskAuditCreateReqBO auditCreateReqBO) {
        return StandInAnswer.of(UacTaskAuditCreateRspBO.class, auditCreateReqBO);
    }
}
