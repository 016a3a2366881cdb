/*
 * Stand-in for the platform's approval centre (uac): UacQryAuditLogAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The approval log (qryLog) is what a user gives in the
 * stand-in data (StandInData, file UacQryAuditLogAbilityService.json, ApprovalLogBO records with objId and objType) for
 * the object asked; other lists come back empty. The last log (qryLastLog) is the last of those records, as a
 * UacAuditLogInfoBO (operId, operName, auditResult, auditAdvice).
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import com.zenronix.uac.ability.bo.UacAuditLogInfoBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UacQryAuditLogAbilityServiceStub implements UacQryAuditLogAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UacQryAuditLogRspBO qryLog(UacQryAuditLogReqBO uacQryAuditLogReqBO) {
        UacQryAuditLogRspBO answer = StandInAnswer.of(UacQryAuditLogRspBO.class, uacQryAuditLogReqBO);
        answer.setRows(StandInData.records(environment, UacQryAuditLogAbilityService.class, ApprovalLogBO.class,
                "objId", uacQryAuditLogReqBO.getObjId(), "objType", uacQryAuditLogReqBO.getObjType()));
        return answer;
    }

    @Override
    public UacQryAuditLogRspBO qryLastLog(UacQryAuditLogReqBO uacQryAuditLogReqBO) {
        UacQryAuditLogRspBO answer = StandInAnswer.of(UacQryAuditLogRspBO.class, uacQryAuditLogReqBO);
        List<UacAuditLogInfoBO> logs = StandInData.records(environment, UacQryAuditLogAbilityService.class, UacAuditLogInfoBO.class,
                "objId", uacQryAuditLogReqBO.getObjId(), "objType", uacQryAuditLogReqBO.getObjType());
        answer.setLogInfo(logs.isEmpty() ? null : logs.get(logs.size() - 1));
        return answer;
    }
}
