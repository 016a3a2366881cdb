/*
 * Stand-in for UacNoTaskAuditCreateAbilityService of the platform's uac service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;

public interface UacNoTaskAuditCreateAbilityService {

    UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO);
}
