/*
 * Moves a settlement order to its next workflow step and records the move. dealStatusFlow
 * validates the request, loads the order by id and uses the order's flow key and the request's
 * current status to ask the workflow engine for the next step. A configuration property chooses
 * between an instanceless call and a call that completes the order's stored task. Unless the
 * engine reports the flow finished, the order row gets the new state and task id. A business log
 * and a state-change log are then written, and the response carries the new status and whether the
 * next step is automatic.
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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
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
     * Defaults to "WithInstance"; only the exact text "NoneInstance" selects the instanceless
     * path, and any other value takes the task-completing path.
     */
    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    @Override
    public FscOrderStatusFlowAtomRspBO dealStatusFlow(FscOrderStatusFlowAtomReqBO reqBO) {
        // Validation runs before any database access, so a missing order id or status fails
        // without a query.
        val(reqBO);
        //查询订单数据
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The lookup is by settlement order id, and only the first returned row is used below.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程失败");
        }
        fscOrderPO = fscOrderPOS.get(0);
        // The flow key is required because both engine calls pass it as the process definition
        // key.
        if (StringUtils.isBlank(fscOrderPO.getOrderFlowKey())) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程KEY");
        }
        if (null == fscOrderPO) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程");
        }

        // The current status becomes the engine's step id as text, e.g. status 3 is sent as "3".
        String stepId = reqBO.getCurStatus().toString();
        if (log.isDebugEnabled()) {
            log.debug("状态机流转状态入参:{} id:{}", JSON.toJSONString(reqBO), stepId);
        }
        Integer newStatus;
        String stepType;
        Boolean isFinish;

        // Stays null on the instanceless path, where the engine returns no task, and is passed
        // that way to updateStatus.
        String taskId = null;

        if ("NoneInstance".equals(workflowInstEnable)) {
            // Instanceless mode obtains a new builder from taskService on every call and sends no
            // task id, so the next step depends only on the flow key, the step id and the
            // variables.
            StepWithOutInstance stepInstance = taskService.newTaskCompleteBuilder().procDefId(null)
                .procDefKey(fscOrderPO.getOrderFlowKey()).sysCode("FSC").stepId(stepId)
                .variables(reqBO.getParamMap()).completeWithOutInstance();

            if (log.isDebugEnabled()) {
                log.debug("状态机流转无实例回参:{} 入参:{} id:{}", JSON.toJSONString(stepInstance), JSON.toJSONString(reqBO),
                    stepId);
            }
            if (null == stepInstance) {
                throw new FscBusinessException("194309", "无实例流程流转服务返回空");
            }
            newStatus = string2Integer(stepInstance.getStepId());
            stepType = stepInstance.getStepType();
            isFinish = stepInstance.getIsFinish();

        } else {
            // Instance mode uses the injected builder and the task id saved on the order by the
            // previous transition to complete that task.
            NextStepsResult nextStepsResult = taskCompleteBuilder.procDefId(null)
                .procDefKey(fscOrderPO.getOrderFlowKey()).sysCode("FSC").stepId(stepId)
                .variables(reqBO.getParamMap())
                .taskId(fscOrderPO.getTaskId()).completeWithInstance();
            if (log.isDebugEnabled()) {
                log.debug("状态机流转有实例回参:{} 入参:{} id:{} taskId:{}", JSON.toJSONString(nextStepsResult),
                    JSON.toJSONString(reqBO),
                    stepId, fscOrderPO.getTaskId());
            }
            if (CollectionUtils.isEmpty(nextStepsResult.getTaskList())) {
                throw new FscBusinessException("194309", "有实例流程流转服务返回空");
            }
            // Only the first returned task is used; its step id becomes the new order state, and
            // its task id is stored for the next transition.
            Task task = (Task) nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            isFinish = nextStepsResult.getIsfinish();
            taskId = task.getTaskId();
        }

        // When the flow is finished, the order row keeps its state and task id, but both logs are
        // still written with the engine's step id.
        if (!isFinish) {
            updateStatus(reqBO, newStatus, taskId);
        }
        // The order object still holds the state read before the update, so the log records the
        // transition from that state.
        writeLog(reqBO, fscOrderPO, newStatus);

        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // Only a step type exactly equal to "AUTO" yields YES; null or any other type yields NO.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        return rspBO;
    }

    private void val(FscOrderStatusFlowAtomReqBO reqBO) {
        // Checks run in the order request, curStatus, orderId; user, company and organisation
        // fields are optional.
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
     * String 转 Integer
     */
    private Integer string2Integer(String text) {
        try {
            // Integer.parseInt throws NumberFormatException on both null and non-numeric text, so
            // either case ends as this business exception.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("194309", "状态机原子服务结算主单状态转换异常");
        }
    }

    private void updateStatus(FscOrderStatusFlowAtomReqBO reqBO, Integer newStatus, String taskId) {
        // Only the fields set here are sent to updateById, keyed by the settlement order id.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderState(newStatus);
        // Without a user id the update operator id is left unset.
        if (null != reqBO.getUserId()) {
            fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
        }
        fscOrderPo.setUpdateOperName(reqBO.getUserName());
        fscOrderPo.setUpdateTime(new Date());
        fscOrderPo.setUpdateTimeEnd(new Date());
        fscOrderPo.setTaskId(taskId);

        // Two target states also set the finance audit state: STATE_03 sets STATE_6 and STATE_22
        // sets STATE_4.
        if (FscConstants.BewgFscInvoiceOrderState.STATE_03.equals(newStatus)) {
            fscOrderPo.setFinanceAuditState(FscConstants.FinanceAuditState.STATE_6);
        }
        if (FscConstants.BewgFscInvoiceOrderState.STATE_22.equals(newStatus)) {
            fscOrderPo.setFinanceAuditState(FscConstants.FinanceAuditState.STATE_4);
        }
        fscOrderMapper.updateById(fscOrderPo);
    }

    private void writeLog(FscOrderStatusFlowAtomReqBO reqBO, FscOrderPO fscOrderPO, Integer newStatus) {
        // Two rows are inserted: a business log with the operator, company and organisation, then
        // a state-change record.
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        fscLogOrdBusiPo.setBusiName(reqBO.getBusiName());
        // The business type comes from the order's orderFlow field, not from its flow key.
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
        // Old state is the row's state at load time, so an order moving from 2 to 3 is logged as 2
        // to 3.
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
