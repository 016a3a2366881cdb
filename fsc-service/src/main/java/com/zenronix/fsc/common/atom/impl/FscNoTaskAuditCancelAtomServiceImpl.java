/*
 * Withdraws an approval order that has no workflow task. cancelAudit validates the request and
 * finds the order by object id and type, or else by order id. It then marks the order withdrawn,
 * loads its reserved step data and writes an audit log from that step. Finally it deletes the step
 * data and switches the order's unprocessed no-task entry to processed. A missing record stops the
 * sequence with a "6001" business exception at the point it is found missing. Writes issued
 * earlier in the same call have already been sent by then.
 */
package com.zenronix.fsc.common.atom.impl;

import com.zenronix.fsc.common.atom.api.FscNoTaskAuditCancelAtomService;
import com.zenronix.fsc.common.atom.bo.FscNoTaskAuditCancelAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscNoTaskAuditCancelAtomRspBO;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import com.zenronix.uac.atom.UacCreateAuditLogAtomService;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.dao.ApprovalStepTempDateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.po.ApprovalStepTempDataPO;
import com.zenronix.uac.po.task.OrdTaskPO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 无流程操作审批撤销服务
 */
@Service
public class FscNoTaskAuditCancelAtomServiceImpl implements FscNoTaskAuditCancelAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscNoTaskAuditCancelAtomServiceImpl.class);
    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private TaskService taskService;
    @Autowired
    private UacCreateAuditLogAtomService uocAuditLogAtomService;
    @Autowired
    private ApprovalStepTempDateMapper approvalStepTempDateMapper;
    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;

    @Override
    public FscNoTaskAuditCancelAtomRspBO cancelAudit(FscNoTaskAuditCancelAtomReqBO reqBO) {
        ApprovalOrderPO approvalOrderPO;
        ApprovalOrderPO update;
        ApprovalStepTempDataPO dataPO;

        val(reqBO);
        // When objId is present it decides the lookup and orderId is ignored. Several orders may
        // match, and only the first one returned is used.
        if (reqBO.getObjId() != null) {
            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            approvalObjPO.setObjId(reqBO.getObjId());
            approvalObjPO.setObjType(reqBO.getObjType());
            List<ApprovalOrderPO> list = approvalOrderMapper.getListByObjId(approvalObjPO);
            if (CollectionUtils.isEmpty(list)) {
                throw new BusinessException("6001", "无流程审批撤销未找到审批单！");
            }
            approvalOrderPO = list.get(0);
        } else {
            approvalOrderPO = new ApprovalOrderPO();
            approvalOrderPO.setOrderId(reqBO.getOrderId());
            approvalOrderPO = approvalOrderMapper.getModelBy(approvalOrderPO);
            if (approvalOrderPO == null) {
                throw new BusinessException("6001", "无流程审批撤销未找到审批单！");
            }
        }
        // A fresh PO holds just the changes, keyed by orderId and auditOrderId. The previous
        // operator name is kept in preOperName before operName is replaced by the canceller's
        // name.
        update = new ApprovalOrderPO();
        update.setOperName(reqBO.getOperName());
        update.setPreOperName(approvalOrderPO.getOperName());
        update.setFinishTime(new Date());
        update.setStatus(UacCommConstant.STATUS.APPROVAL_WITHDRAWAL);
        update.setRemark(reqBO.getCancelReason());
        update.setOrderId(approvalOrderPO.getOrderId());
        update.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        approvalOrderMapper.updateById(update);
        //删除预留步骤
        dataPO = new ApprovalStepTempDataPO();
        dataPO.setOrderId(approvalOrderPO.getOrderId());
        dataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());

        dataPO.setOrderId(approvalOrderPO.getOrderId());
        dataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        // Any failure of the lookup is rethrown as a "6001" business exception with the cause text
        // appended.
        try {
            dataPO = approvalStepTempDateMapper.getModel(dataPO);
        } catch (Exception e) {
            throw new BusinessException("6001", "查询步骤失败" + e);
        }
        if (dataPO == null) {
            throw new BusinessException("6001", "无流程审批撤销未找到预留步骤！");
        }
        //记录日志
        saveLog(approvalOrderPO, reqBO, dataPO);
        // The log is written before the delete because it copies stepId, stepName and stepDesc
        // from this row. If logging fails, the exception is thrown before the row is removed.
        approvalStepTempDateMapper.delete(dataPO);

        // The task entry is matched on the audit order id as objId, the no-task order type, the
        // order id and the unprocessed state, so only a still-pending entry qualifies.
        OrdTaskPO ordTaskPO = new OrdTaskPO();
        ordTaskPO.setObjId(approvalOrderPO.getAuditOrderId());
        ordTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
        ordTaskPO.setOrderId(approvalOrderPO.getOrderId());
        ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.UNPROCESS);
        // Looks up the unprocessed no-task entry for this audit order; if none exists, the cancel
        // is rejected.
        ordTaskPO = uacOrdTaskMapper.getModelBy(ordTaskPO);
        if (ordTaskPO == null) {
            throw new BusinessException("6001", "无流程审批撤销未找到待处理任务！");
        }
        // The update carries only orderId, taskId and the processed state, so other columns of the
        // task entry are not set here.
        OrdTaskPO taskPO = new OrdTaskPO();
        taskPO.setOrderId(ordTaskPO.getOrderId());
        taskPO.setTaskId(ordTaskPO.getTaskId());
        taskPO.setTaskState(UacCommConstant.TASK_STATE.PROCESSED);
        uacOrdTaskMapper.updateById(taskPO);

        FscNoTaskAuditCancelAtomRspBO rspBO = new FscNoTaskAuditCancelAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 记录日志
     */
    private void saveLog(ApprovalOrderPO approvalOrderPO, FscNoTaskAuditCancelAtomReqBO reqBO, ApprovalStepTempDataPO dataPO) {
        // A null saveLog flag counts as true, so logging is skipped only when the caller
        // explicitly passes false.
        if (reqBO.getSaveLog() == null || reqBO.getSaveLog()) {
            UacCreateAuditLogReqBO logReqBO = new UacCreateAuditLogReqBO();
            // Properties with matching names are copied from the order first, and the explicit
            // setters below then override them. operid is set twice and the later call wins, so
            // the logged operator id is operId as a string, or null when operId is null.
            BeanUtils.copyProperties(approvalOrderPO, logReqBO);
            logReqBO.setOrderId(approvalOrderPO.getOrderId());
            logReqBO.setAuditAdvice(reqBO.getCancelReason());
            logReqBO.setOperid(reqBO.getCancelOperId());
            logReqBO.setPreOperId(approvalOrderPO.getPreOperId());
            logReqBO.setCreateTime(approvalOrderPO.getCreateTime());
            logReqBO.setStepId(dataPO.getStepId());
            logReqBO.setStepName(dataPO.getStepName());
            logReqBO.setStepDesc(dataPO.getStepDesc());
            logReqBO.setFinish(UacCommConstant.FINISH_FLAG.COMPLETION);
            logReqBO.setAuditAdvice(reqBO.getCancelReason());
            logReqBO.setOperDept(reqBO.getOperDept());
            logReqBO.setOperid(reqBO.getOperId() == null ? null : reqBO.getOperId().toString());
            logReqBO.setOperName(reqBO.getOperName());
            logReqBO.setAuditResult(Integer.parseInt("1"));
            UacCreateAuditLogRsqBO logRsqBO = uocAuditLogAtomService.saveLog(logReqBO);
            // Any response code other than "0000" aborts the cancel with the log service's own
            // description appended.
            if (!"0000".equals(logRsqBO.getRespCode())) {
                throw new BusinessException("6001", "订单审批对象审批组合服务记录日志失败，失败原因：" + logRsqBO.getRespDesc());
            }
        }
    }

    /**
     * Requires a non-null request and at least one of orderId and objId. Either failure raises an
     * "8000" exception before any lookup runs.
     */
    private void val(FscNoTaskAuditCancelAtomReqBO reqBO) {
        if (reqBO == null ) {
            throw new BusinessException("8000", "无流程审批撤销入参reqBO不能为空！");
        }
        if (reqBO.getOrderId() == null && reqBO.getObjId() == null){
            throw new BusinessException("8000", "无流程审批撤销入参objId,orderId不能同时为空！");
        }
    }


    /**
     * 流程处理
     */
    private StepWithOutInstance proc(FscNoTaskAuditCancelAtomReqBO reqBO) {
        // Completes a workflow step without a process instance. It passes the process definition
        // id and key, system code, step id and variables from the request, and returns the
        // resulting step.
        StepWithOutInstance stepWithOutInstance = taskService.newTaskCompleteBuilder()
                .procDefId(reqBO.getProcDefId())
                .procDefKey(reqBO.getProcDefKey())
                .sysCode(reqBO.getSysCode())
                .stepId(reqBO.getStepId())
                .variables(reqBO.getVariables())
                .completeWithOutInstance();
        return stepWithOutInstance;
    }
}
