/*
 * Stand-in for the platform's approval centre (uac): UacNoTaskAuditCreateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The approval
 * process is taken as found (notFindFlag false) and as awaiting its approvers (finish false), unless
 * the setting uac.standin.<procDefKey>.finish says true: then it is done at once (a request naming no
 * process but the menu it comes from, e.g. fscPayApplyOrder, is looked up by that menu id). Each object sent
 * for approval gets an approval order (under review, or done when finished), kept by ApprovalOrderMapperStub.
 */
package com.zenronix.uac.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.dao.ApprovalOrderMapperStub;
import com.zenronix.uac.po.ApprovalOrderPO;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAuditCreateAbilityServiceStub implements UacNoTaskAuditCreateAbilityService {

    private static final AtomicLong AUDIT_ORDER_IDS = new AtomicLong(System.currentTimeMillis());

    @Autowired
    private Environment environment;

    @Override
    public UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO) {
        UacNoTaskAuditCreateRspBO answer = StandInAnswer.of(UacNoTaskAuditCreateRspBO.class, uacNoTaskAuditCreateReqBO);
        answer.setNotFindFlag(Boolean.FALSE);
        String process = uacNoTaskAuditCreateReqBO.getProcDefKey() != null ? uacNoTaskAuditCreateReqBO.getProcDefKey() : uacNoTaskAuditCreateReqBO.getMenuId();
        answer.setFinish(environment.getProperty("uac.standin." + process + ".finish", Boolean.class, Boolean.FALSE));
        for (UacNoTaskAuditCreateInfoReqBO info : uacNoTaskAuditCreateReqBO.getCreateBusiReqBO() == null ? java.util.List.<UacNoTaskAuditCreateInfoReqBO>of()
                : uacNoTaskAuditCreateReqBO.getCreateBusiReqBO()) {
            for (ApprovalObjBO obj : info.getApprovalObjInfo() == null ? java.util.List.<ApprovalObjBO>of() : info.getApprovalObjInfo()) {
                ApprovalOrderPO order = new ApprovalOrderPO();
                order.setOrderId(info.getOrderId());
                order.setAuditOrderId(AUDIT_ORDER_IDS.incrementAndGet());
                order.setOperName(uacNoTaskAuditCreateReqBO.getCreateOperName());
                order.setCreateTime(new Date());
                order.setStatus(answer.getFinish() ? UacCommConstant.STATUS.REVIEW_COMPLETED : UacCommConstant.STATUS.UNDER_REVIEW);
                ApprovalOrderMapperStub.keep(obj.getObjId(), obj.getObjType() != null ? obj.getObjType() : info.getObjType(), order);
            }
        }
        return answer;
    }
}
