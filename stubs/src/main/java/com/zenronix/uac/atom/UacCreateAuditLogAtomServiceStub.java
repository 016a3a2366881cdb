/*
 * Stand-in for the platform's approval centre (uac): UacCreateAuditLogAtomService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.atom;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;
import org.springframework.stereotype.Service;

@Service
public class UacCreateAuditLogAtomServiceStub implements UacCreateAuditLogAtomService {

    @Override
    public UacCreateAuditLogRsqBO saveLog(UacCreateAuditLogReqBO uacCreateAuditLogReqBO) {
        return StandInAnswer.of(UacCreateAuditLogRsqBO.class, uacCreateAuditLogReqBO);
    }
}
