/*
 * Moves a settlement order one step through its workflow and keeps the order row and its logs in
 * step with the result. dealStatusFlow loads the order by id and completes the order's stored
 * workflow task, passing the caller's variables. It then takes the first next task, whose step id
 * becomes the new order state and whose task id is stored on the order, and writes a business log
 * plus a state-change log. If the new state is in the configured final-status list, the order's
 * business process is deleted through the process-instance handler. A failure in that last step is
 * only logged. Any earlier failure throws before anything is written.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOsworkflowRuntimeProcInstHandleAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomRspBo;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.osworkflow.ability.OsworkflowTaskCompleteAbilityService;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.TaskInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description:结算状态机原子服务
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
    private OsworkflowTaskCompleteAbilityService osworkflowTaskCompleteAbilityService;

    @Autowired
    private FscOsworkflowRuntimeProcInstHandleAtomService fscOsworkflowRuntimeProcInstHandleAtomService;

    @Resource(name = "fscTodoAndTodoDoneSyncProvider")
    private ProxyMessageProducer fscTodoAndTodoDoneSyncProvider;

    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_TOPIC:FSC_TODO_AND_TODO_DONE_SYNC_TOPIC}")
    private String fscTodoAndTodoDoneSyncTopic;

    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_TAG:FSC_TODO_AND_TODO_DONE_SYNC_TAG}")
    private String fscTodoAndTodoDoneSyncTag;

    /**
     * The property string is split on commas into strings, so the check against a state compares
     * Convert.toStr(newStatus) with these strings; with the default value, a new state of 1008
     * becomes "1008" and matches.
     */
    @Value("#{'${fsc.finalStatus:1008,1111}'.split(',')}")
    private List<String> finalStatus;

    @Override
    public FscOrderStatusFlowAtomRspBO dealStatusFlow(FscOrderStatusFlowAtomReqBO reqBO) {
        // Validation runs before any query, so a null request or a null order id fails with 191000
        // and nothing is read or written.
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The order is looked up through the list query with only the id set; only the first
        // returned row is used afterwards.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程失败");
        }

        fscOrderPO = fscOrderPOS.get(0);

        // This guards against a null element inside a non-empty result, which the emptiness check
        // above does not catch.
        if (null == fscOrderPO) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程");
        }
        CompleteWithInstanceReqBO completeWithInstanceReqBO = new CompleteWithInstanceReqBO();
        // The task to complete is the one saved on the order row by the previous transition, and
        // paramMap is handed to the workflow as its variables.
        completeWithInstanceReqBO.setTaskId(fscOrderPO.getTaskId());
        completeWithInstanceReqBO.setVariables(reqBO.getParamMap());
        log.info("新流程流转入参:{}", JSON.toJSONString(completeWithInstanceReqBO));
        CompleteWithInstanceRespBO completeWithInstanceRespBO = osworkflowTaskCompleteAbilityService.completeWithInstance(completeWithInstanceReqBO);
        log.info("新流程流转出参:{}", JSON.toJSONString(completeWithInstanceRespBO));

        // Any response code other than "0000" throws here, so the order state, task id and both
        // logs stay untouched.
        if (!"0000".equals(completeWithInstanceRespBO.getRespCode())) {
            throw new FscBusinessException("194309", "流程流转失败,异常编码【" + completeWithInstanceRespBO.getRespCode() + "】," + completeWithInstanceRespBO.getRespDesc());
        }

        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // When the workflow returns no next task, nothing is updated or logged and the response
        // goes back with newStatus left unset.
        if (!CollectionUtils.isEmpty(completeWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList())) {
            // Only the first next task counts: its step id, converted to Integer, becomes the
            // order state, and its task id replaces the stored one so the next call completes that
            // task.
            TaskInfo taskInfo = (TaskInfo) completeWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList().get(0);
            completeWithInstanceRespBO.getTaskInfoWithInst().getCompletedTaskList();
            //新状态
            Integer newStatus = Convert.toInt(taskInfo.getStepId());
            //任务ID
            String taskId = taskInfo.getTaskId();
            //更新旧状态为新状态
            updateStatus(reqBO, newStatus, taskId);
            //写入日志
            writeLog(reqBO, fscOrderPO, newStatus);
            // The caller receives the state that was just persisted, whether or not the process
            // termination below succeeds.
            rspBO.setNewStatus(newStatus);
            //是否是最终状态终止流程实例
            if (finalStatus.contains(Convert.toStr(newStatus))) {
                FscOsworkflowRuntimeProcInstHandleAtomReqBo atomReqBo = new FscOsworkflowRuntimeProcInstHandleAtomReqBo();
                atomReqBo.setFscOrderId(reqBO.getOrderId());
                // The termination is keyed by order id only; a non-"0000" answer is logged and not
                // thrown, so the state update and logs already written stand.
                FscOsworkflowRuntimeProcInstHandleAtomRspBo atomRspBo = fscOsworkflowRuntimeProcInstHandleAtomService.deleteBusiProcess(atomReqBo);
                if (!"0000".equals(atomRspBo.getRespCode())) {
                    log.error("终止流程失败");
                }
            }
        }

        return rspBO;
    }

    private void val(FscOrderStatusFlowAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "结算中心核心结算状态流转原子服务失败,入参为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "结算中心核心结算状态流转原子服务失败,[OrderId]入参为空");
        }
    }

    private Integer string2Integer(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("194309", "状态机原子服务结算主单状态转换异常");
        }
    }

    /**
     * Builds an update object keyed by order id that carries the new state, the new task id and
     * the operator data. The operator id is set only when userId is present and is stored as a
     * String. Both updateTime and updateTimeEnd get the current time.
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
     * Inserts one business-log row and one state-change row. The old state is read from fscOrderPO
     * as loaded before updateStatus ran, so the caller must pass that pre-update object for the
     * old state to be the previous value.
     */
    private void writeLog(FscOrderStatusFlowAtomReqBO reqBO, FscOrderPO fscOrderPO, Integer newStatus) {

        //处理流程日志表
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        fscLogOrdBusiPo.setBusiName(reqBO.getBusiName());
        // The business type of the log comes from the order's orderFlow, not from the request.
        fscLogOrdBusiPo.setBusiType(fscOrderPO.getOrderFlow());
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        // The creator name comes from getName(), while updateStatus takes the operator name from
        // getUserName().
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
        // The request's busiName serves both as the business-log name above and as the change
        // description here.
        fscOrdStateChgLogPo.setChgDesc(reqBO.getBusiName());
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);
    }
}
