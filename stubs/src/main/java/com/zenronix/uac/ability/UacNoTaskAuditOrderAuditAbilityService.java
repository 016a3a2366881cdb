/*
 * Stand-in for UacNoTaskAuditOrderAuditAbilityService of the platform's uac service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;

public interface UacNoTaskAuditOrderAuditAbilityService {

    UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO auditReqBO);
}
