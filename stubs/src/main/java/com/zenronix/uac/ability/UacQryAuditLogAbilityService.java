/*
 * Stand-in for UacQryAuditLogAbilityService of the platform's uac service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;

public interface UacQryAuditLogAbilityService {

    UacQryAuditLogRspBO qryLog(UacQryAuditLogReqBO uacQryAuditLogReqBO);

    UacQryAuditLogRspBO qryLastLog(UacQryAuditLogReqBO uacQryAuditLogReqBO);
}
