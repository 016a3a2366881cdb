/*
 * Stand-in for the platform's approval centre (uac): UacTaskAuditOrderAuditAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditRspBO;
import org.springframework.stereotype.Service;

@Service
public class UacTaskAuditOrderAuditAbilityServiceStub implements UacTaskAuditOrderAuditAbilityService {

    @Override
    public UacTaskAuditOrderAuditRspBO dealAudit(UacTaskAuditOrderAuditReqBO auditOrderAuditReqBO) {
        return StandInAnswer.of(UacTaskAuditOrderAuditRspBO.class, auditOrderAuditReqBO);
    }
}
