/*
 * Stand-in for the platform's approval centre (uac): UacNoTaskAuditCancelAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelRspBO;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAuditCancelAbilityServiceStub implements UacNoTaskAuditCancelAbilityService {

    @Override
    public UacNoTaskAuditCancelRspBO auditCancel(UacNoTaskAuditCancelReqBO taskAuditCancelReqBO) {
        return StandInAnswer.of(UacNoTaskAuditCancelRspBO.class, taskAuditCancelReqBO);
    }
}
