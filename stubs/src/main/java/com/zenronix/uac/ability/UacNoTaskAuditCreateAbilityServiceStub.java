/*
 * Stand-in for the platform's approval centre (uac): UacNoTaskAuditCreateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The approval
 * process is taken as found (notFindFlag false) and as awaiting its approvers (finish false), unless
 * the setting uac.standin.<procDefKey>.finish says true: then it is done at once (a request naming no
 * process but the menu it comes from, e.g. fscPayApplyOrder, is looked up by that menu id).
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
        String process = uacNoTaskAuditCreateReqBO.getProcDefKey() != null ? uacNoTaskAuditCreateReqBO.getProcDefKey() : uacNoTaskAuditCreateReqBO.getMenuId();
        answer.setFinish(environment.getProperty("uac.standin." + process + ".finish", Boolean.class, Boolean.FALSE));
        return answer;
    }
}
