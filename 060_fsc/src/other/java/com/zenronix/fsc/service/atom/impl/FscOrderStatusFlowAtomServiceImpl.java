/*
 * Advances a settlement order one step in a workflow engine. It loads the order row, completes the
 * caller's current step either without a stored process instance or against the order's stored
 * task, and then saves the new state and task ID unless the engine reports the process finished.
 * It then writes a business-operation log and a state-change log, and returns the new state and
 * whether the next step is automatic. The cancel service and other callers rely on the thrown
 * FscBusinessException (codes 184000 or 188888) to stop their own work.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.exception.FscBusinessException;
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

/**
 * 结算中心核心结算状态流转原子服务实现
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

    @Autowired
    private TaskService taskService;
    @Autowired
    private TaskCompleteBuilder taskCompleteBuilder;
    /**
     * Only the exact value "NoneInstance" selects the instance-less path; the default and any
     * other value use the stored task instance.
     */
    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    @Override
    public FscOrderStatusFlowAtomRspBO dealStatusFlow(FscOrderStatusFlowAtomReqBO reqBO) {
        val(reqBO);
        //1.查询结算状态表信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // If several rows match, only the first is used.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            throw new FscBusinessException("188888", "结算状态机没有查询到流程失败");
        } else {
            fscOrderPO = fscOrderPOS.get(0);
        }
        if (StringUtils.isBlank(fscOrderPO.getOrderFlowKey())) {
            throw new FscBusinessException("188888", "结算状态机没有查询到流程KEY");
        }
        if (null == fscOrderPO) {
            throw new FscBusinessException("188888", "结算状态机没有查询到流程");
        }
        // The step to complete comes from the caller's curStatus, not from the stored row; for
        // example, state 1001 becomes step ID "1001".
        String stepId = reqBO.getCurStatus().toString();
        if (log.isDebugEnabled()) {
            log.debug("状态机流转状态入参:{} id:{}", JSON.toJSONString(reqBO), stepId);
        }
        //2.调用状态流转服务流转状态
        Integer newStatus;
        String stepType;
        Boolean isFinish;
        String taskId = null;
        if ("NoneInstance".equals(workflowInstEnable)) {
            StepWithOutInstance stepInstance = taskService.newTaskCompleteBuilder().procDefId(null)
                    .procDefKey(fscOrderPO.getOrderFlowKey())
                    .sysCode("FSC")
                    .stepId(stepId)
                    .variables(reqBO.getParamMap())
                    .completeWithOutInstance();
            if (log.isDebugEnabled()) {
                log.debug("状态机流转无实例回参:{} 入参:{} id:{}", JSON.toJSONString(stepInstance), JSON.toJSONString(reqBO), stepId);
            }
            if (null == stepInstance) {
                throw new FscBusinessException("188888", "无实例流程流转服务返回空");
            }
            // Step IDs must be numeric strings because they are stored directly as the order
            // state.
            newStatus = string2Integer(stepInstance.getStepId());
            stepType = stepInstance.getStepType();
            isFinish = stepInstance.getIsFinish();
        } else {
            // Like the other branch, this asks taskService for a new builder on each call.
            NextStepsResult nextStepsResult = taskService.newTaskCompleteBuilder().procDefId(null)
                    .procDefKey(fscOrderPO.getOrderFlowKey())
                    .sysCode("FSC")
                    .stepId(stepId)
                    .variables(reqBO.getParamMap())
                    .taskId(fscOrderPO.getTaskId())
                    .completeWithInstance();
            if (log.isDebugEnabled()) {
                log.debug("状态机流转有实例回参:{} 入参:{} id:{} taskId:{}", JSON.toJSONString(nextStepsResult), JSON.toJSONString(reqBO), stepId, fscOrderPO.getTaskId());
            }
            // An empty task list means the engine produced no next step, which is treated as
            // failure.
            if (CollectionUtils.isEmpty(nextStepsResult.getTaskList())) {
                throw new FscBusinessException("188888", "有实例流程流转服务返回空");
            }
            // Only the first returned task is used for the new state and the stored task ID.
            Task task = nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            isFinish = nextStepsResult.getIsfinish();
            taskId = task.getTaskId();
        }
        //3.更新结算状态表数据
        if (!isFinish) {
            // On a finished process the order row keeps its old state, but both logs are still
            // written with the engine's returned step as the new state.
            updateStatus(reqBO, newStatus, taskId);
        }

        //4.记录操作日志表,记录变更日志表
        writeLog(reqBO, fscOrderPO, newStatus);

        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // A step type of exactly "AUTO" marks the next step as automatic, which tells the caller
        // it may trigger it without a user.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        return rspBO;
    }

    /**
     * The request, current status and order ID are all required; each failure throws code 184000.
     */
    private void val(FscOrderStatusFlowAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "结算中心核心结算状态流转原子服务失败,入参为空");
        }
        if (null == reqBO.getCurStatus()) {
            throw new FscBusinessException("184000", "结算中心核心结算状态流转原子服务失败,[curStatus]入参为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("184000", "结算中心核心结算状态流转原子服务失败,[OrderId]入参为空");
        }
    }

    /**
     * Converts an engine step ID to a state, for example "1002" to 1002; a non-numeric ID such as
     * "end" throws code 188888 instead of NumberFormatException.
     */
    private Integer string2Integer(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("188888", "状态机原子服务结算主单状态转换异常");
        }
    }

    /**
     * Updates the order by ID with the new state, operator and task ID. On the instance-less path
     * taskId is null.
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
     * The old state logged is the one read before the transition, so a change log entry shows, for
     * example, 1001 to 1002.
     */
    private void writeLog(FscOrderStatusFlowAtomReqBO reqBO, FscOrderPO fscOrderPO, Integer newStatus) {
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
        fscOrdStateChgLogPo.setOldState(fscOrderPO.getOrderState());
        fscOrdStateChgLogPo.setNewState(newStatus);
        fscOrdStateChgLogPo.setChgTime(new Date());
        if (null != reqBO.getUserId()) {
            fscOrdStateChgLogPo.setOperId(reqBO.getUserId().toString());
        }
        fscOrdStateChgLogPo.setChgDesc(reqBO.getBusiName());
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);
    }
}
