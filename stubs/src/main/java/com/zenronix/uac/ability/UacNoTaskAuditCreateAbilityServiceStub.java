/*
 * Stand-in for the platform's approval centre (uac): UacNoTaskAuditCreateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The approval
 * process is taken as found (notFindFlag false) and as awaiting its approvers (finish false), unless
 * the setting uac.standin.<procDefKey>.finish says true: then it is done at once (a request naming no
 * process but the menu it comes from, e.g. fscPayApplyOrder, is looked up by that menu id). Each object sent
 * for approval gets an approval order (under review, or done when finished), kept by ApprovalOrderMapperStub, and, when
 * the request asks the create log saved (isSaveCreateLog), its create log row in uoc_approval_log, where the program reads
 * an approval's log: the order (orderId) and object type, the creator (createOperId, createOperName), the time, finish
 * (1 when done at once) and, while under review, the next stations: the candidate posts (uoc_order_task_deal.deal_id) of the
 * order's open tasks in uoc_order_task_inst, the approval centre's tasks that a user gives.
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAuditCreateAbilityServiceStub implements UacNoTaskAuditCreateAbilityService {

    private static final AtomicLong AUDIT_ORDER_IDS = new AtomicLong(System.currentTimeMillis());

    @Autowired
    private Environment environment;

    @Autowired
    private JdbcTemplate jdbcTemplate;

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
                if (Boolean.TRUE.equals(uacNoTaskAuditCreateReqBO.getIsSaveCreateLog())) {
                    String stations = answer.getFinish() ? null : String.join(",", jdbcTemplate.queryForList("SELECT DISTINCT d.deal_id FROM uoc_order_task_inst t"
                            + " JOIN uoc_order_task_deal d ON d.task_inst_id = t.task_inst_id AND d.order_id = t.order_id WHERE t.finish_tag = 0 AND t.order_id = ?",
                            String.class, info.getOrderId()));
                    jdbcTemplate.update("INSERT INTO uoc_approval_log (id, audit_order_id, operid, order_id, obj_type, deal_time, finish, next_station_id, oper_name)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", AUDIT_ORDER_IDS.incrementAndGet(), order.getAuditOrderId(), uacNoTaskAuditCreateReqBO.getCreateOperId(),
                            info.getOrderId(), obj.getObjType() != null ? obj.getObjType() : info.getObjType(), order.getCreateTime(), answer.getFinish() ? 1 : 0,
                            stations, uacNoTaskAuditCreateReqBO.getCreateOperName());
                }
            }
        }
        return answer;
    }
}
