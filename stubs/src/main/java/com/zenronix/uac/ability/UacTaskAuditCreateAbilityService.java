package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateRspBO;

/**
 * Stand-in for UacTaskAuditCreateAbilityService of the platform's uac service (members its callers in fsc use).
 */
public interface UacTaskAuditCreateAbilityService {

    UacTaskAuditCreateRspBO auditOrderCreate(UacTaskAuditCreateReqBO auditCreateReqBO);
}
