/*
 * Stand-in for the platform's approval centre (uac): UacQryAuditLogAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import org.springframework.stereotype.Service;

@Service
public class UacQryAuditLogAbilityServiceStub implements UacQryAuditLogAbilityService {

    @Override
    public UacQryAuditLogRspBO qryLog(UacQryAuditLogReqBO uacQryAuditLogReqBO) {
        return StandInAnswer.of(UacQryAuditLogRspBO.class, uacQryAuditLogReqBO);
    }

    @Override
    public UacQryAuditLogRspBO qryLastLog(UacQryAuditLogReqBO uacQryAuditLogReqBO) {
        return StandInAnswer.of(UacQryAuditLogRspBO.class, uacQryAuditLogReqBO);
    }
}
