/*
 * Advances an FscOrder or FscOrderRefund record by one workflow step. Each public method loads the
 * record by the request's orderId, asks a fresh TaskService completion builder for the next step
 * using the record's flow key and the request's current status, and parses the returned step id
 * into the new integer status. The workflow.inst.type property chooses between a stateless
 * completion and an instance-based one that also sends and receives a task id. Unless the engine
 * reports the flow finished, the new status and task id are written back, except in
 * dealStatusFlowResult, which never writes the record. Every successful call then inserts a
 * business log row and a state-change row through writeLog, and returns the new status and whether
 * the next step type is AUTO.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskCompleteBuilder;
import com.zenronix.osworkflow.engine.runtime.TaskService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import cn.hutool.core.convert.Convert;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.atom.api.FscOsworkflowRuntimeProcInstHandleAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomRspBo;
import com.zenronix.osworkflow.ability.OsworkflowTaskCompleteAbilityService;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import javax.annotation.Resource;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import java.util.stream.Collectors;
/**
 * @Description 结算状态扭转流程服务
 */
@Service
public class FscOrderStatusFlowAtomServiceImpl implements FscOrderStatusFlowAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderStatusFlowAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;
    @Autowired
    private FscOrdStateChgLogMapper fscOrdStateChgLogMapper;
    /**
     * Each flow method calls newTaskCompleteBuilder on this service once per call, then sets the
     * flow key, step id and variables on that builder.
     */
    @Autowired
    private TaskService taskService;
    @Autowired
    private TaskCompleteBuilder taskCompleteBuilder;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;


    // 是否有实例
    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    /**
     * Runs one persisted step for an FscOrder. The order is looked up, the engine picks the next
     * step, and the order row gets the new state and task id unless the flow is finished. Both log
     * tables then record the old-to-new transition. Example: an order stored in state 1003 whose
     * engine returns step "1004" of type AUTO comes back with newStatus 1004 and isAuto YES.
     */
    @Override
    public FscOrderStatusFlowAtomRspBO dealStatusFlow(FscOrderStatusFlowAtomReqBO reqBO) {
        // This must come before any lookup, because reqBO, curStatus and orderId are all
        // dereferenced below. val turns a missing one into error 191000 instead of a
        // NullPointerException.
        val(reqBO);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());

        // The order is matched by id through getList. If several rows come back, only the first is
        // used; an empty or null result stops the flow with 194309.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);

        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程失败");
        }
        fscOrderPO = fscOrderPOS.get(0);
        // procDefId is always sent as null, so the flow key is the only way the engine finds the
        // definition. A null, empty or whitespace-only key is therefore rejected with 194309.
        if (StringUtils.isBlank(fscOrderPO.getOrderFlowKey())) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程KEY");
        }

        //转换为string类型
        String stepId = reqBO.getCurStatus().toString();
        // curStatus reaches the engine as text, so 1003 becomes "1003". The JSON debug payload is
        // built only when debug logging is enabled.
        if (log.isDebugEnabled()) {
            log.debug("状态机流转状态入参:{} id:{}", JSON.toJSONString(reqBO), stepId);
        }

        Integer newStatus;
        String stepType;
        Boolean isFinish;
        String taskId = null;
        // Only the exact value NoneInstance of workflow.inst.type (default WithInstance) selects
        // the stateless path. Any other value takes the instance path, which also sends the
        // order's stored task id. On the stateless path taskId stays null when it is handed to
        // updateStatus.
        if ("NoneInstance".equals(workflowInstEnable)) {
            // 调用流转服务
            StepWithOutInstance stepInstance = taskService.newTaskCompleteBuilder()
                    // 流程实例id
                    .procDefId(null)
                    // 流程key
                    .procDefKey(fscOrderPO.getOrderFlowKey())
                    // 系统编码
                    .sysCode("FSC")
                    // 当前状态
                    .stepId(stepId)
                    // 流程参数
                    .variables(reqBO.getParamMap())
                    // 流转
                    .completeWithOutInstance();

            // 无实例日志
            if (log.isDebugEnabled()) {
                log.debug("状态机流转无实例回参:{} 入参:{} id:{}", JSON.toJSONString(stepInstance), JSON.toJSONString(reqBO), stepId);
            }

            // A null stateless result is turned into error 194309 before its step id, step type
            // and finish flag are read.
            if (null == stepInstance) {
                throw new FscBusinessException("194309", "无实例流程流转服务返回空");
            }

            // The engine's step id becomes the new status. A null or non-numeric id leaves through
            // string2Integer as error 194309.
            newStatus = string2Integer(stepInstance.getStepId());
            stepType = stepInstance.getStepType();
            isFinish = stepInstance.getIsFinish();
        } else {
            // 调用流转服务
            NextStepsResult nextStepsResult = taskService.newTaskCompleteBuilder()
                    // 流程实例id
                    .procDefId(null)
                    // 流程key
                    .procDefKey(fscOrderPO.getOrderFlowKey())
                    // 系统编码
                    .sysCode("FSC")
                    // 当前状态
                    .stepId(stepId)
                    // 流程参数
                    .variables(reqBO.getParamMap())
                    // 任务ID
                    .taskId(fscOrderPO.getTaskId())
                    // 流转
                    .completeWithInstance();

            // 有实例回参
            if (log.isDebugEnabled()) {
                log.debug("状态机流转有实例回参:{} 入参:{} id:{} taskId:{}", JSON.toJSONString(nextStepsResult), JSON.toJSONString(reqBO), stepId, fscOrderPO.getTaskId());
            }
            // An empty or null task list gives no next step to read, so it is rejected. When
            // several tasks come back, only the first decides the status, step type and new task
            // id.
            if (CollectionUtils.isEmpty(nextStepsResult.getTaskList())) {
                throw new FscBusinessException("194309", "有实例流程流转服务返回空");
            }

            // 新的状态
            Task task = nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            // The finish flag is taken from the whole result, not from the chosen task.
            isFinish = nextStepsResult.getIsfinish();

            // taskId
            taskId = task.getTaskId();
        }

        // 变更状态
        if (!isFinish) {
            // Negating isFinish unboxes it, so both engine paths must supply a non-null flag. When
            // the flow is finished, the row keeps its state and task id, yet the log still records
            // newStatus. The old state logged afterwards comes from fscOrderPO as loaded, because
            // updateStatus builds a separate object.
            updateStatus(reqBO, newStatus, taskId);
        }

        // 写入流程日志
        writeLog(reqBO, fscOrderPO.getOrderFlow(), fscOrderPO.getOrderState(), newStatus);

        // 处理结果
        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // Any step type other than the exact string AUTO, null included, maps to NO. Failures
        // never reach this point, because each one leaves by exception, so respCode 0000 always
        // means the step was computed.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Same step logic as dealStatusFlow, but for an FscOrderRefund row. The refund is matched by
     * setting the request's orderId as refundId, and its refundStatus is both the old state logged
     * and the field that updateRefundStatus changes.
     */
    @Override
    public FscOrderStatusFlowAtomRspBO dealRefundStatusFlow(FscOrderStatusFlowAtomReqBO reqBO) {
        val(reqBO);

        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getOrderId());

        // getModelBy returns a single record or null, and null is rejected just below with 194309.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);

        if (refundPO == null) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程");
        }

        // isEmpty rejects only null or an empty string. A key made only of whitespace passes this
        // check, whereas the order methods use isBlank and would reject it.
        if (StringUtils.isEmpty(refundPO.getOrderFlowKey())) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程KEY");
        }

        //转换为string类型
        String stepId = reqBO.getCurStatus().toString();
        if (log.isDebugEnabled()) {
            log.debug("状态机流转状态入参:{} id:{}", JSON.toJSONString(reqBO), stepId);
        }

        String taskId = null;
        Integer newStatus;
        String stepType;
        Boolean isFinish;
        // The same workflow.inst.type switch as for orders; on the instance path the refund's own
        // stored task id is sent.
        if ("NoneInstance".equals(workflowInstEnable)) {
            // 调用流转服务
            StepWithOutInstance stepInstance = taskService.newTaskCompleteBuilder()
                    // 流程实例id
                    .procDefId(null)
                    // 流程key
                    .procDefKey(refundPO.getOrderFlowKey())
                    // 系统编码
                    .sysCode("FSC")
                    // 当前状态
                    .stepId(stepId)
                    // 流程参数
                    .variables(reqBO.getParamMap())
                    // 流转
                    .completeWithOutInstance();

            // 无实例回参
            if (log.isDebugEnabled()) {
                log.debug("状态机流转无实例回参:{} 入参:{} id:{}", JSON.toJSONString(stepInstance), JSON.toJSONString(reqBO), stepId);
            }

            // A null stateless result becomes 194309 before its fields are read.
            if (null == stepInstance) {
                throw new FscBusinessException("194309", "无实例流程流转服务返回空");
            }

            newStatus = string2Integer(stepInstance.getStepId());
            stepType = stepInstance.getStepType();
            isFinish = stepInstance.getIsFinish();
        } else {
            // 调用流转服务
            NextStepsResult nextStepsResult = taskService.newTaskCompleteBuilder()
                    // 流程实例id
                    .procDefId(null)
                    // 流程key
                    .procDefKey(refundPO.getOrderFlowKey())
                    // 系统编码
                    .sysCode("FSC")
                    // 当前状态
                    .stepId(stepId)
                    // 流程参数
                    .variables(reqBO.getParamMap())
                    // 任务ID
                    .taskId(refundPO.getTaskId())
                    // 流转
                    .completeWithInstance();

            // 有实例回参
            if (log.isDebugEnabled()) {
                log.debug("状态机流转有实例回参:{} 入参:{} id:{} taskId:{}", JSON.toJSONString(nextStepsResult), JSON.toJSONString(reqBO), stepId, refundPO.getTaskId());
            }
            // An empty or null task list is rejected. When several tasks are returned, only the
            // first supplies the status, step type and task id.
            if (CollectionUtils.isEmpty(nextStepsResult.getTaskList())) {
                throw new FscBusinessException("194309", "有实例流程流转服务返回空");
            }

            // 新的状态
            Task task = nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            isFinish = nextStepsResult.getIsfinish();

            // taskId
            taskId = task.getTaskId();
        }

        // 变更状态
        if (!isFinish) {
            // Skipped when the flow reports finished. The log below still pairs the loaded
            // refundStatus with newStatus.
            updateRefundStatus(reqBO, newStatus, taskId);
        }

        // 写入流程日志
        writeLog(reqBO, refundPO.getOrderFlow(), refundPO.getRefundStatus(), newStatus);

        // 处理结果
        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // AUTO maps to YES, and any other step type, null included, maps to NO.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * 结算流程流转，只计算新状态并写日志，不变更结算单状态
     */
    @Override
    public FscOrderStatusFlowAtomRspBO dealStatusFlowResult(FscOrderStatusFlowAtomReqBO reqBO) {
        //入参校验
        val(reqBO);

        // Computes the next step for an FscOrder exactly as dealStatusFlow does, but leaves the
        // order row untouched. The stored state and task id keep their values, while a
        // state-change log carrying the computed status is still inserted.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());

        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);

        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程失败");
        }
        fscOrderPO = fscOrderPOS.get(0);
        // The same blank-key rule as dealStatusFlow: a null, empty or whitespace-only key is
        // rejected with 194309.
        if (StringUtils.isBlank(fscOrderPO.getOrderFlowKey())) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程KEY");
        }

        //转换为string类型
        String stepId = reqBO.getCurStatus().toString();
        if (log.isDebugEnabled()) {
            log.debug("状态机流转状态入参:{} id:{}", JSON.toJSONString(reqBO), stepId);
        }

        Integer newStatus;
        String stepType;
        Boolean isFinish;
        String taskId = null;
        // The same mode switch as the other methods. The instance path sends the stored task id so
        // the engine can resolve the current task.
        if ("NoneInstance".equals(workflowInstEnable)) {
            // 调用流转服务
            StepWithOutInstance stepInstance = taskService.newTaskCompleteBuilder()
                    // 流程实例id
                    .procDefId(null)
                    // 流程key
                    .procDefKey(fscOrderPO.getOrderFlowKey())
                    // 系统编码
                    .sysCode("FSC")
                    // 当前状态
                    .stepId(stepId)
                    // 流程参数
                    .variables(reqBO.getParamMap())
                    // 流转
                    .completeWithOutInstance();

            // 无实例日志
            if (log.isDebugEnabled()) {
                log.debug("状态机流转无实例回参:{} 入参:{} id:{}", JSON.toJSONString(stepInstance), JSON.toJSONString(reqBO), stepId);
            }

            if (null == stepInstance) {
                throw new FscBusinessException("194309", "无实例流程流转服务返回空");
            }

            // A null or non-numeric step id becomes 194309 through string2Integer.
            newStatus = string2Integer(stepInstance.getStepId());
            stepType = stepInstance.getStepType();
            isFinish = stepInstance.getIsFinish();
        } else {
            // 调用流转服务
            NextStepsResult nextStepsResult = taskService.newTaskCompleteBuilder()
                    // 流程实例id
                    .procDefId(null)
                    // 流程key
                    .procDefKey(fscOrderPO.getOrderFlowKey())
                    // 系统编码
                    .sysCode("FSC")
                    // 当前状态
                    .stepId(stepId)
                    // 流程参数
                    .variables(reqBO.getParamMap())
                    // 任务ID
                    .taskId(fscOrderPO.getTaskId())
                    // 流转
                    .completeWithInstance();

            // 有实例回参
            if (log.isDebugEnabled()) {
                log.debug("状态机流转有实例回参:{} 入参:{} id:{} taskId:{}", JSON.toJSONString(nextStepsResult), JSON.toJSONString(reqBO), stepId, fscOrderPO.getTaskId());
            }
            // An empty task list is rejected, and only the first task is read.
            if (CollectionUtils.isEmpty(nextStepsResult.getTaskList())) {
                throw new FscBusinessException("194309", "有实例流程流转服务返回空");
            }

            // 新的状态
            Task task = nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            isFinish = nextStepsResult.getIsfinish();

            // taskId
            taskId = task.getTaskId();
        }

        if (!isFinish) {
        }

        // 写入流程日志
        writeLog(reqBO, fscOrderPO.getOrderFlow(), fscOrderPO.getOrderState(), newStatus);

        // 处理结果
        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // The response has the same shape as dealStatusFlow, including respDesc, even though the
        // stored order state still holds its pre-call value.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Runs a refund step with the same lookup, mode switch, conditional refundStatus update and
     * two-row logging as dealRefundStatusFlow.
     */
    @Override
    public FscOrderStatusFlowAtomRspBO dealProjectRefundStatusFlow(FscOrderStatusFlowAtomReqBO reqBO) {
        val(reqBO);

        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getOrderId());

        // The refund is matched by refundId only, and a missing record yields null.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);

        if (refundPO == null) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程");
        }

        // Only a null or empty key is rejected here; a key made only of whitespace passes.
        if (StringUtils.isEmpty(refundPO.getOrderFlowKey())) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程KEY");
        }

        //转换为string类型
        String stepId = reqBO.getCurStatus().toString();
        if (log.isDebugEnabled()) {
            log.debug("状态机流转状态入参:{} id:{}", JSON.toJSONString(reqBO), stepId);
        }

        String taskId = null;
        Integer newStatus;
        String stepType;
        Boolean isFinish;
        // NoneInstance selects the stateless path, and any other value sends the refund's stored
        // task id.
        if ("NoneInstance".equals(workflowInstEnable)) {
            // 调用流转服务
            StepWithOutInstance stepInstance = taskService.newTaskCompleteBuilder()
                    // 流程实例id
                    .procDefId(null)
                    // 流程key
                    .procDefKey(refundPO.getOrderFlowKey())
                    // 系统编码
                    .sysCode("FSC")
                    // 当前状态
                    .stepId(stepId)
                    // 流程参数
                    .variables(reqBO.getParamMap())
                    // 流转
                    .completeWithOutInstance();

            // 无实例回参
            if (log.isDebugEnabled()) {
                log.debug("状态机流转无实例回参:{} 入参:{} id:{}", JSON.toJSONString(stepInstance), JSON.toJSONString(reqBO), stepId);
            }

            // A null stateless result becomes 194309.
            if (null == stepInstance) {
                throw new FscBusinessException("194309", "无实例流程流转服务返回空");
            }

            newStatus = string2Integer(stepInstance.getStepId());
            stepType = stepInstance.getStepType();
            isFinish = stepInstance.getIsFinish();
        } else {
            // 调用流转服务
            NextStepsResult nextStepsResult = taskService.newTaskCompleteBuilder()
                    // 流程实例id
                    .procDefId(null)
                    // 流程key
                    .procDefKey(refundPO.getOrderFlowKey())
                    // 系统编码
                    .sysCode("FSC")
                    // 当前状态
                    .stepId(stepId)
                    // 流程参数
                    .variables(reqBO.getParamMap())
                    // 任务ID
                    .taskId(refundPO.getTaskId())
                    // 流转
                    .completeWithInstance();

            // 有实例回参
            if (log.isDebugEnabled()) {
                log.debug("状态机流转有实例回参:{} 入参:{} id:{} taskId:{}", JSON.toJSONString(nextStepsResult), JSON.toJSONString(reqBO), stepId, refundPO.getTaskId());
            }
            // An empty or null task list is rejected, and only the first task counts.
            if (CollectionUtils.isEmpty(nextStepsResult.getTaskList())) {
                throw new FscBusinessException("194309", "有实例流程流转服务返回空");
            }

            // 新的状态
            Task task = nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            isFinish = nextStepsResult.getIsfinish();

            // taskId
            taskId = task.getTaskId();
        }

        // 变更状态
        if (!isFinish) {
            // Runs only when the flow is not finished; a null flag cannot be unboxed.
            updateRefundStatus(reqBO, newStatus, taskId);
        }

        // 写入流程日志
        writeLog(reqBO, refundPO.getOrderFlow(), refundPO.getRefundStatus(), newStatus);

        // 处理结果
        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // AUTO maps to YES, and everything else maps to NO.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * Checks the request, then its curStatus, then its orderId, and throws 191000 naming the first
     * missing one. Fields such as userId, userName and paramMap are not checked here; updateStatus
     * and writeLog both skip the operator id when userId is null.
     */
    private void val(FscOrderStatusFlowAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "结算中心核心结算状态流转原子服务失败,入参为空");
        }
        if (null == reqBO.getCurStatus()) {
            throw new FscBusinessException("191000", "结算中心核心结算状态流转原子服务失败,[curStatus]入参为空");
        }

        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "结算中心核心结算状态流转原子服务失败,[OrderId]入参为空");
        }
    }

    /**
     * Parses decimal text, so "1004" gives 1004. A null, empty, non-numeric or out-of-int-range id
     * makes Integer.parseInt throw NumberFormatException, which is rethrown as 194309 without the
     * original cause attached.
     */
    private Integer string2Integer(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("194309", "状态机原子服务结算主单状态转换异常");
        }
    }

    /**
     * Builds a sparse FscOrderPO holding only the id and the changed fields, then updates by id.
     * The operator id is stored as text and left unset when userId is null. updateTime and
     * updateTimeEnd each get their own new Date.
     */
    private void updateStatus(FscOrderStatusFlowAtomReqBO reqBO, Integer newStatus, String taskId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderState(newStatus);
        if (null != reqBO.getUserId()) {
            fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
        }
        fscOrderPo.setUpdateOperName(reqBO.getUserName());
        fscOrderPo.setUpdateTime(new Date());
        fscOrderPo.setUpdateTimeEnd(new Date());
        fscOrderPo.setTaskId(taskId);

        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * The refund counterpart of updateStatus. It sets only the id, status, update time and task
     * id, and copies no operator fields from the request.
     */
    private void updateRefundStatus(FscOrderStatusFlowAtomReqBO reqBO, Integer newStatus, String taskId) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getOrderId());
        refundPO.setRefundStatus(newStatus);
        refundPO.setUpdateTime(new Date());
        refundPO.setTaskId(taskId);

        fscOrderRefundMapper.updateById(refundPO);
    }

    /**
     * Inserts two rows, in order. The first is a business log row with the caller's company, org
     * and operator; its operator name comes from getName, not getUserName. The second is a
     * state-change row linking oldStatus to newStatus. Both are keyed by the request's orderId,
     * which for refunds is the refund id.
     */
    private void writeLog(FscOrderStatusFlowAtomReqBO reqBO, Integer orderFlow, Integer oldStatus, Integer newStatus) {
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        fscLogOrdBusiPo.setBusiName(reqBO.getBusiName());
        fscLogOrdBusiPo.setBusiType(orderFlow);
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        fscLogOrdBusiPo.setCreateOperName(reqBO.getName());
        fscLogOrdBusiPo.setCreateOrgId(reqBO.getOrgId());
        fscLogOrdBusiPo.setCreateOrgName(reqBO.getOrgName());
        fscLogOrdBusiPo.setCreateTime(new Date());
        fscLogOrdBusiPo.setFscOrderId(reqBO.getOrderId());

        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);

        // The state-change description reuses busiName, while the record's orderFlow was stored
        // above as busiType.
        FscOrdStateChgLogPO fscOrdStateChgLogPo = new FscOrdStateChgLogPO();
        fscOrdStateChgLogPo.setFscOrderId(reqBO.getOrderId());
        fscOrdStateChgLogPo.setOldState(oldStatus);
        fscOrdStateChgLogPo.setNewState(newStatus);
        fscOrdStateChgLogPo.setChgTime(new Date());
        if (null != reqBO.getUserId()) {
            fscOrdStateChgLogPo.setOperId(reqBO.getUserId().toString());
        }
        fscOrdStateChgLogPo.setChgDesc(reqBO.getBusiName());
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);
    }

    @Autowired
    private OsworkflowTaskCompleteAbilityService osworkflowTaskCompleteAbilityService;

    @Autowired
    private FscOsworkflowRuntimeProcInstHandleAtomService fscOsworkflowRuntimeProcInstHandleAtomService;

    /**
     * The producer bean is chosen by name; sendTodoDoneAndNewTodo publishes through it to the
     * topic and tag configured below.
     */
    @Resource(name = "fscTodoAndTodoDoneSyncProvider")
    private ProxyMessageProducer fscTodoAndTodoDoneSyncProvider;

    /**
     * When the property is absent, the topic and tag default to their own property names.
     */
    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_TOPIC:FSC_TODO_AND_TODO_DONE_SYNC_TOPIC}")
    private String fscTodoAndTodoDoneSyncTopic;

    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_TAG:FSC_TODO_AND_TODO_DONE_SYNC_TAG}")
    private String fscTodoAndTodoDoneSyncTag;

    /**
     * SpEL splits the comma list into strings, so the default gives ["1008", "1111"]. Any spaces
     * around entries in the property value stay in the strings.
     */
    @Value("#{'${fsc.finalStatus:1008,1111}'.split(',')}")
    private List<String> finalStatus;

    /**
     * An overload that takes the loaded order itself. busiType and the old state come from
     * fscOrderPO, and the state-change row is keyed by the order's own id. The business log row is
     * still keyed by the request's orderId.
     */
    private void writeLog(FscOrderStatusFlowAtomReqBO reqBO, FscOrderPO fscOrderPO, Integer newStatus) {

        //处理流程日志表
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        fscLogOrdBusiPo.setBusiName(reqBO.getBusiName());
        fscLogOrdBusiPo.setBusiType(fscOrderPO.getOrderFlow());
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        fscLogOrdBusiPo.setCreateOperName(reqBO.getName());
        fscLogOrdBusiPo.setCreateOrgId(reqBO.getOrgId());
        fscLogOrdBusiPo.setCreateOrgName(reqBO.getOrgName());
        fscLogOrdBusiPo.setCreateTime(new Date());
        fscLogOrdBusiPo.setFscOrderId(reqBO.getOrderId());
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);

        FscOrdStateChgLogPO fscOrdStateChgLogPo = new FscOrdStateChgLogPO();
        fscOrdStateChgLogPo.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrdStateChgLogPo.setOldState(fscOrderPO.getOrderState()); //旧状态
        fscOrdStateChgLogPo.setNewState(newStatus);
        fscOrdStateChgLogPo.setChgTime(new Date());
        if (null != reqBO.getUserId()) {
            fscOrdStateChgLogPo.setOperId(reqBO.getUserId().toString());
        }
        fscOrdStateChgLogPo.setChgDesc(reqBO.getBusiName());
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);
    }

    @Value("${todoEnable:true}")
    private Boolean todoEnable;

    /**
     * Publishes one JSON message carrying fscOrderId and newStatus. Done-step fields are added
     * only when completedTaskList has entries. Example: tasks with step ids "1003" and "1004" give
     * doneStepIds ["1003","1004"], plus operUserId and operUserName. A null or empty list sends
     * only the id and the status.
     */
    private void sendTodoDoneAndNewTodo(Integer newStatus, List<TaskInfo> completedTaskList, FscOrderStatusFlowAtomReqBO reqBO) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fscOrderId", reqBO.getOrderId());
        jsonObject.put("newStatus", newStatus);
        // 生成已办
        if (!CollectionUtils.isEmpty(completedTaskList)) {
            jsonObject.put("doneStepIds", completedTaskList.stream().map(TaskInfo::getStepId).collect(Collectors.toList()));
            jsonObject.put("operUserId", reqBO.getUserId());
            jsonObject.put("operUserName", reqBO.getUserName());
        }
        // The body is serialized with fastjson. The send result is only logged at info level, and
        // nothing about it reaches the caller.
        ProxySendResult send = fscTodoAndTodoDoneSyncProvider.send(new ProxyMessage(fscTodoAndTodoDoneSyncTopic, fscTodoAndTodoDoneSyncTag, JSON.toJSONString(jsonObject)));
        log.info("sendTodoDoneMessage:{}", JSON.toJSONString(send));
    }
}
