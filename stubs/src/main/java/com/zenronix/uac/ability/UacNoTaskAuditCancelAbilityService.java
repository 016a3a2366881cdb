/*
 * Stand-in for UacNoTaskAuditCancelAbilityService of the platform's approval centre (uac) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelRspBO;

public interface UacNoTaskAuditCancelAbilityService {

    UacNoTaskAuditCancelRspBO auditCancel(UacNoTaskAuditCancelReqBO taskAuditCancelReqBO);
}
