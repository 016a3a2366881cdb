/*
 * Stand-in for the platform's approval centre (uac): UacNoTaskAuditOrderAuditAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The approval
 * (noneInstanceBO) takes the request's audit result and is awaiting further approvers (finish false),
 * unless the setting uac.standin.audit.<objType>.finish says true: then it is done at once.
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAuditOrderAuditAbilityServiceStub implements UacNoTaskAuditOrderAuditAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO auditReqBO) {
        UacNoTaskAuditOrderAuditRspBO answer = StandInAnswer.of(UacNoTaskAuditOrderAuditRspBO.class, auditReqBO);
        UacNoneInstanceBO instance = new UacNoneInstanceBO();
        instance.setAuditResult(auditReqBO.getAuditResult() == null ? null : String.valueOf(auditReqBO.getAuditResult()));
        instance.setFinish(environment.getProperty("uac.standin.audit." + auditReqBO.getObjType() + ".finish", Boolean.class, Boolean.FALSE));
        answer.setNoneInstanceBO(instance);
        return answer;
    }
}
