package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditRspBO;

/**
 * Stand-in for UacTaskAuditOrderAuditAbilityService of the platform's uac service (members its callers in fsc use).
 */
public interface UacTaskAuditOrderAuditAbilityService {

    UacTaskAuditOrderAuditRspBO dealAudit(UacTaskAuditOrderAuditReqBO auditOrderAuditReqBO);
}
