/*
 * Stand-in for the platform's approval centre (uac): UacNoTaskAuditOrderAuditAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAuditOrderAuditAbilityServiceStub implements UacNoTaskAuditOrderAuditAbilityService {

    @Override
    public UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO auditReqBO) {
        return StandInAnswer.of(UacNoTaskAuditOrderAuditRspBO.class, auditReqBO);
    }
}
