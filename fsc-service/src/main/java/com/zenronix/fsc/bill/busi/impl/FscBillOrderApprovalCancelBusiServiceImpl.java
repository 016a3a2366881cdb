/*
 * Withdraws a pending approval on a settlement order. dealApprovalCancel first checks objId and
 * objType, then asks the audit-log service whether the latest record already has a result. If not,
 * it cancels the no-task audit through the atom service and resets the order's send state so the
 * order can be sent again. qryAuditLog can also be called on its own as a pre-check, and it
 * repeats the same input check. Input and audit-log failures come back as response codes.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillOrderApprovalCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderApprovalCancelBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderApprovalCancelBusiRspBo;
import com.zenronix.fsc.common.atom.api.FscNoTaskAuditCancelAtomService;
import com.zenronix.fsc.common.atom.bo.FscNoTaskAuditCancelAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscNoTaskAuditCancelAtomRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 结算单审批撤回：按审批对象(objId+objType)撤回无流程审批单；撤回前可查询最近一条审批记录，已有人审批过的不能撤回
 */
@Service
public class FscBillOrderApprovalCancelBusiServiceImpl implements FscBillOrderApprovalCancelBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderApprovalCancelBusiServiceImpl.class);

    @Autowired
    private FscNoTaskAuditCancelAtomService fscNoTaskAuditCancelAtomService;
    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscBillOrderApprovalCancelBusiRspBo dealApprovalCancel(FscBillOrderApprovalCancelBusiReqBo reqBO) {
        // valid returns null when the input is acceptable and a ready 198888 answer otherwise, so
        // a non-null result ends the call.
        FscBillOrderApprovalCancelBusiRspBo rspBo = valid(reqBO);
        if (rspBo != null) {
            return rspBo;
        }
        // qryAuditLog runs valid again. Its 191125 answer stops the cancel once someone has acted
        // on the approval.
        rspBo = qryAuditLog(reqBO);
        if (!"0000".equals(rspBo.getRespCode())) {
            return rspBo;
        }
        FscNoTaskAuditCancelAtomReqBO cancelReqBO = new FscNoTaskAuditCancelAtomReqBO();
        cancelReqBO.setObjId(reqBO.getObjId());
        cancelReqBO.setObjType(reqBO.getObjType());
        // The user id is sent both as a string cancel operator and as the raw operator id. A null
        // user leaves both null.
        cancelReqBO.setCancelOperId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        cancelReqBO.setOperId(reqBO.getUserId());
        cancelReqBO.setOperName(reqBO.getName());
        cancelReqBO.setOperDept(reqBO.getOrgName());
        cancelReqBO.setCancelReason("审批撤回");
        cancelReqBO.setSaveLog(true);
        FscNoTaskAuditCancelAtomRspBO cancelRspBO = fscNoTaskAuditCancelAtomService.cancelAudit(cancelReqBO);
        rspBo = new FscBillOrderApprovalCancelBusiRspBo();
        // Only a non-null response with a non-null code other than 0000 counts as a failure. A
        // null response or a null code falls through to the send-state reset.
        if (cancelRspBO != null && cancelRspBO.getRespCode() != null && !"0000".equals(cancelRspBO.getRespCode())) {
            rspBo.setRespCode(cancelRspBO.getRespCode());
            rspBo.setRespDesc(cancelRspBO.getRespDesc());
            return rspBo;
        }
        // the withdrawn bill is not sent any more (the send's own not-sent state), so it can be sent again
        FscOrderPO sendablePO = new FscOrderPO();
        // objId is used as the settlement order id and must parse as a long. valid checks only
        // that it has text.
        sendablePO.setFscOrderId(Long.valueOf(reqBO.getObjId()));
        sendablePO.setSendState(FscOrderSendStateEnum.NOT_AUDIT.getCode());
        fscOrderMapper.updateById(sendablePO);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    @Override
    public FscBillOrderApprovalCancelBusiRspBo qryAuditLog(FscBillOrderApprovalCancelBusiReqBo reqBO) {
        FscBillOrderApprovalCancelBusiRspBo rspBo = valid(reqBO);
        if (rspBo != null) {
            return rspBo;
        }
        rspBo = new FscBillOrderApprovalCancelBusiRspBo();
        UacQryAuditLogReqBO logReqBO = new UacQryAuditLogReqBO();
        logReqBO.setObjId(reqBO.getObjId());
        logReqBO.setObjType(reqBO.getObjType());
        // A null response, a null log, or a log without an audit result all count as not yet
        // audited and lead to 0000.
        UacQryAuditLogRspBO logRspBO = uacQryAuditLogAbilityService.qryLastLog(logReqBO);
        log.info("审批日志查询出参:{}", JSON.toJSONString(logRspBO));
        // 最近一条审批记录已有审批结果，说明已经有人审批过，不能撤回
        if (logRspBO != null && logRspBO.getLogInfo() != null && logRspBO.getLogInfo().getAuditResult() != null) {
            rspBo.setRespCode("191125");
            rspBo.setRespDesc("已有审批记录，不能撤回");
            return rspBo;
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    private FscBillOrderApprovalCancelBusiRspBo valid(FscBillOrderApprovalCancelBusiReqBo reqBO) {
        // hasText rejects null, empty and whitespace-only ids, so an objId of " " gets 198888.
        if (!StringUtils.hasText(reqBO.getObjId()) || reqBO.getObjType() == null) {
            FscBillOrderApprovalCancelBusiRspBo rspBo = new FscBillOrderApprovalCancelBusiRspBo();
            rspBo.setRespCode("198888");
            rspBo.setRespDesc("入参[objId]和[objType]不能为空！");
            return rspBo;
        }
        return null;
    }
}
