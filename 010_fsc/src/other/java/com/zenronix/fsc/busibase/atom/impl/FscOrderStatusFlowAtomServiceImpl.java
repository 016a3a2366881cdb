package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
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
import java.util.stream.Collectors;

import javax.annotation.Resource;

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

    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    @Autowired
    private OsworkflowTaskCompleteAbilityService osworkflowTaskCompleteAbilityService;

    // 终止流程能力
    @Autowired
    private FscOsworkflowRuntimeProcInstHandleAtomService fscOsworkflowRuntimeProcInstHandleAtomService;

    @Resource(name = "fscTodoAndTodoDoneSyncProvider")
    private ProxyMessageProducer fscTodoAndTodoDoneSyncProvider;

    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_TOPIC:FSC_TODO_AND_TODO_DONE_SYNC_TOPIC}")
    private String fscTodoAndTodoDoneSyncTopic;

    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_TAG:FSC_TODO_AND_TODO_DONE_SYNC_TAG}")
    private String fscTodoAndTodoDoneSyncTag;

    /**
     * SpEL splits the comma-separated property into a list of strings, so states are compared as
     * text; with the default, the list is ["1003","1008","1111"].
     */
    @Value("#{'${fsc.finalStatus:1003,1008,1111}'.split(',')}")
    private List<String> finalStatus;

    @Value("${todoEnable:true}")
    private Boolean todoEnable;

    @Override
    public FscOrderStatusFlowAtomRspBO dealStatusFlow(FscOrderStatusFlowAtomReqBO reqBO) {
        //入参校验
        val(reqBO);
        //获取结算单及当前任务id
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The query template carries only the order id, and only the first returned row is used.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程失败");
        }
        // The loaded row replaces the template, so fscOrderPO keeps the pre-transition state and
        // order flow that writeLog later records as the old state and business type.
        fscOrderPO = fscOrderPOS.get(0);
        if (null == fscOrderPO) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程");
        }
        CompleteWithInstanceReqBO completeWithInstanceReqBO = new CompleteWithInstanceReqBO();
        // The stored task id names the task to complete; the caller's parameter map goes through
        // unchanged as workflow variables.
        completeWithInstanceReqBO.setTaskId(fscOrderPO.getTaskId());
        completeWithInstanceReqBO.setVariables(reqBO.getParamMap());
        log.info("新流程流转入参:{}", JSON.toJSONString(completeWithInstanceReqBO));
        CompleteWithInstanceRespBO completeWithInstanceRespBO = osworkflowTaskCompleteAbilityService.completeWithInstance(completeWithInstanceReqBO);
        log.info("新流程流转出参:{}", JSON.toJSONString(completeWithInstanceRespBO));
        // Any code other than "0000" aborts before any database write, leaving the order's state
        // and task id untouched.
        if (!"0000".equals(completeWithInstanceRespBO.getRespCode())) {
            throw new FscBusinessException("194309", "流程流转失败,异常编码【" + completeWithInstanceRespBO.getRespCode() + "】," + completeWithInstanceRespBO.getRespDesc());
        }
        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        //更新结算单状态和待办信息
        if (!CollectionUtils.isEmpty(completeWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList())) {
            TaskInfo taskInfo = completeWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList().get(0);
            List<TaskInfo> completedTaskList = completeWithInstanceRespBO.getTaskInfoWithInst().getCompletedTaskList();
            // The first next task's step id becomes the numeric order state, e.g. step id "1003"
            // gives 1003.
            Integer newStatus = Convert.toInt(taskInfo.getStepId());
            String taskId = taskInfo.getTaskId();
            // The order's state and task id are updated before logging, and both happen before the
            // message and process termination, so a later failure there happens after the new
            // state is already written.
            updateStatus(reqBO, newStatus, taskId);
            writeLog(reqBO, fscOrderPO, newStatus);
            rspBO.setNewStatus(newStatus);
            if(todoEnable) {
                sendTodoDoneAndNewTodo(newStatus, completedTaskList, reqBO);
            }
            // Convert.toStr turns 1008 into "1008" so it can match the string list; a failed
            // termination is only logged, and the new state stays.
            if (finalStatus.contains(Convert.toStr(newStatus))) {
                //终止流程
                FscOsworkflowRuntimeProcInstHandleAtomReqBo atomReqBo = new FscOsworkflowRuntimeProcInstHandleAtomReqBo();
                atomReqBo.setFscOrderId(reqBO.getOrderId());
                FscOsworkflowRuntimeProcInstHandleAtomRspBo atomRspBo = fscOsworkflowRuntimeProcInstHandleAtomService.deleteBusiProcess(atomReqBo);
                if(!"0000".equals(atomRspBo.getRespCode())){
                    log.error("终止流程失败");
                }
            }
        }
        return rspBO;
    }

    /**
     * Builds a JSON payload with the order id and new status. Done-task step ids and the operator
     * id and name are added only when the workflow reports completed tasks. Example: completed
     * step "1001" gives doneStepIds ["1001"] with the request's user id and name.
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
        ProxySendResult send = fscTodoAndTodoDoneSyncProvider.send(new ProxyMessage(fscTodoAndTodoDoneSyncTopic, fscTodoAndTodoDoneSyncTag, JSON.toJSONString(jsonObject)));
        log.info("sendTodoDoneMessage:{}", JSON.toJSONString(send));
    }

    /**
     * Rejects a missing request or order id with code 191000 before any lookup.
     */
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
     * Partial update keyed by order id that sets the state, task id, operator and update times. A
     * null user id leaves the update operator id unset, and both update-time fields get the
     * current time.
     */
    private void updateStatus(FscOrderStatusFlowAtomReqBO reqBO, Integer newStatus, String taskId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderState(newStatus);
        if(null!=reqBO.getUserId()) {
            fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
        }
        fscOrderPo.setUpdateOperName(reqBO.getUserName());
        fscOrderPo.setUpdateTime(new Date());
        fscOrderPo.setUpdateTimeEnd(new Date());
        fscOrderPo.setTaskId(taskId);
        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * Inserts two rows. The business log combines request details with the order's flow as the
     * business type. The state-change log pairs the pre-transition state from the loaded row with
     * newStatus and uses busiName as its description. The operator name comes from getName here,
     * while updateStatus uses getUserName.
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
        if(null!=reqBO.getUserId()) {
            fscOrdStateChgLogPo.setOperId(reqBO.getUserId().toString());
        }
        fscOrdStateChgLogPo.setChgDesc(reqBO.getBusiName());
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);

    }
}
