/*
 * Stand-in for the platform's approval centre (uac): UacNoTaskAuditCreateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The approval
 * process is taken as found (notFindFlag false) and as awaiting its approvers (finish false), unless
 * the setting uac.standin.<procDefKey>.finish says true: then it is done at once.
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAuditCreateAbilityServiceStub implements UacNoTaskAuditCreateAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO) {
        UacNoTaskAuditCreateRspBO answer = StandInAnswer.of(UacNoTaskAuditCreateRspBO.class, uacNoTaskAuditCreateReqBO);
        answer.setNotFindFlag(Boolean.FALSE);
        answer.setFinish(environment.getProperty("uac.standin." + uacNoTaskAuditCreateReqBO.getProcDefKey() + ".finish", Boolean.class, Boolean.FALSE));
        return answer;
    }
}
