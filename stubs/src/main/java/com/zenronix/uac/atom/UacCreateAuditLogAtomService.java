/*
 * Stand-in for UacCreateAuditLogAtomService of the platform's approval centre (uac) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;

public interface UacCreateAuditLogAtomService {

    UacCreateAuditLogRsqBO saveLog(UacCreateAuditLogReqBO uacCreateAuditLogReqBO);
}
