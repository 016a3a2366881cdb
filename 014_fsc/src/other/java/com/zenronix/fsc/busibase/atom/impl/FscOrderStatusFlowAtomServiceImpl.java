/*
 * Moves an existing settlement order one step through its workflow. It loads the order by ID and
 * asks the workflow engine to complete the step named by the request's current status. It then
 * writes the returned step ID back as the order's new state and records a business log and a
 * state-change log. The workflow.inst.type setting picks the engine's instance-free mode or the
 * default instance mode; in instance mode the order's stored taskId is passed in and the returned
 * taskId is saved. The order of work is val, lookup, engine call, string2Integer, updateStatus
 * (skipped once the process is finished), then writeLog, which runs every time.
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

/**
 * 描述： 单据状态机流转原子服务实现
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
     * Defaults to "WithInstance"; only the exact value "NoneInstance" selects the instance-free
     * branch in dealStatusFlow, and any other value falls through to the instance branch.
     */
    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    /**
     * 描述： 处理状态机流转
     */
    @Override
    public FscOrderStatusFlowAtomRspBO dealStatusFlow(FscOrderStatusFlowAtomReqBO reqBO){
        //入参校验
        val(reqBO);
        //根据ID查询单据
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The PO serves as a query filter, so only the ID is set; getList returns every matching
        // row.
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        // No row for the ID fails with code 194309 before any engine call is made.
        if(CollectionUtils.isEmpty(fscOrderPOS)){
            throw new FscBusinessException("194309","结算状态机没有查询到流程失败");
        }
        // Only the first match is used; its orderFlowKey, orderState and taskId drive the rest of
        // the call, and its orderState stays the pre-transition value used as the old state in
        // writeLog.
        fscOrderPO = fscOrderPOS.get(0);
        // The key is written by the start service's updateStatus, so a blank key means the order's
        // workflow was never started there.
        if(StringUtils.isBlank(fscOrderPO.getOrderFlowKey())){
            throw new FscBusinessException("194309","结算状态机没有查询到流程KEY");
        }
        if(null == fscOrderPO){
            throw new FscBusinessException("194309","结算状态机没有查询到流程");
        }
        // The step to complete comes from the caller's curStatus, not from the stored orderState;
        // for example, curStatus 1001 becomes step ID "1001".
        String stepId = reqBO.getCurStatus().toString();
        if (log.isDebugEnabled()) {
            log.debug("状态机流转状态入参:{} id:{}", JSON.toJSONString(reqBO), stepId);
        }
        //调用OSWorkFlow-NullStep节点驱动标准接口
        Integer newStatus;
        Boolean isFinish;
        String stepType;
        String taskId = null;
        if("NoneInstance".equals(workflowInstEnable)) {
            // A new builder is taken from taskService on each call in this branch; no taskId is
            // passed, so taskId stays null.
            StepWithOutInstance stepInstance = taskService.newTaskCompleteBuilder()
                    //流程模版ID，使用ProcDefKey二选一
                    .procDefId(null)
                    //流程模版Key，一般使用这个纯字符串。
                    .procDefKey(fscOrderPO.getOrderFlowKey())
                    //系统码
                    .sysCode("FSC")
                    //当前（实时）单据状态作为流程子节点ID
                    .stepId(stepId)
                    //流程参数信息
                    .variables(reqBO.getParamMap())
                    //完成一个任务节点
                    .completeWithOutInstance();
            if (log.isDebugEnabled()) {
                log.debug("状态机流转无实例回参:{} 入参:{} id:{}",
                    JSON.toJSONString(stepInstance), JSON.toJSONString(reqBO), stepId);
            }
            // A null step result fails with 194309 and nothing is written.
            if(null == stepInstance){
                throw new FscBusinessException("194309","无实例流程流转服务返回空");
            }
            //返回状态数据转换并更新
            newStatus = string2Integer(stepInstance.getStepId());
            stepType = stepInstance.getStepType();
            isFinish = stepInstance.getIsFinish();
        }else{
            // This branch uses the injected builder bean and also hands over the order's last
            // stored taskId, so the engine completes that task.
            NextStepsResult nextStepsResult = taskCompleteBuilder
                //流程模版ID，使用ProcDefKey二选一
                .procDefId(null)
                //流程模版Key，一般使用这个纯字符串。
                .procDefKey(fscOrderPO.getOrderFlowKey())
                //系统码
                .sysCode("FSC")
                //当前（实时）单据状态作为流程子节点ID
                .stepId(stepId)
                //流程参数信息
                .variables(reqBO.getParamMap())
                //当前任务标识（记录单据一直向前流转过程中流转到的最后一次的taskId
                .taskId(fscOrderPO.getTaskId())
                //完成一个任务节点
                .completeWithInstance();
            if (log.isDebugEnabled()) {
                log.debug("状态机流转有实例回参:{} 入参:{} id:{} taskId:{}",
                    JSON.toJSONString(nextStepsResult), JSON.toJSONString(reqBO), stepId, fscOrderPO.getTaskId());
            }
            // An empty task list fails with 194309; when there are several tasks, only the first
            // one is used.
            if(CollectionUtils.isEmpty(nextStepsResult.getTaskList())){
                throw new FscBusinessException("194309","有实例流程流转服务返回空");
            }
            //返回状态数据转换并更新
            Task task = nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            // In this branch the finish flag comes from the result as a whole, while the step ID,
            // step type and taskId come from the first task.
            isFinish = nextStepsResult.getIsfinish();
            taskId = task.getTaskId();
        }
        //流程结束不更新单据状态
        if(!isFinish){
            updateStatus(reqBO,newStatus,taskId);
        }
        //记录日志
        writeLog(reqBO,fscOrderPO,newStatus);

        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // Only the step type "AUTO" marks the next step as automatic; any other value, including
        // null, yields NO.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks run in order (request, curStatus, orderId), and the first one that fails throws code
     * 191000.
     */
    private void val(FscOrderStatusFlowAtomReqBO reqBO){
        if (null == reqBO) {
            throw new FscBusinessException("191000","结算中心核心结算状态流转原子服务失败,入参为空");
        }
        if (null == reqBO.getCurStatus()) {
            throw new FscBusinessException("191000","结算中心核心结算状态流转原子服务失败,[curStatus]入参为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000","结算中心核心结算状态流转原子服务失败,[OrderId]入参为空");
        }
    }

    /**
     * Wraps NumberFormatException (thrown for null, empty or non-numeric text) in a business
     * exception with code 194309.
     */
    private Integer string2Integer(String value){
        Integer number = 0;
        try {
            number = Integer.parseInt(value);
        }catch (NumberFormatException e){
            throw new FscBusinessException("194309","状态机原子服务结算主单状态转换异常");
        }
        return number;
    }

    /**
     * 描述： 更新单据状态
     * @param reqBO
     * @param newStatus
     */
    private void updateStatus(FscOrderStatusFlowAtomReqBO reqBO, Integer newStatus,String taskId){
        // A sparse PO keyed by the order ID carries only the state, operator, time and taskId
        // fields for updateById.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderState(newStatus);
        // userId is optional and is stored as a string on the order row.
        if(null != reqBO.getUserId()){
            fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
        }
        fscOrderPo.setUpdateOperName(reqBO.getUserName());
        fscOrderPo.setUpdateTime(new Date());
        fscOrderPo.setUpdateTimeEnd(new Date());
        // In the instance-free branch this taskId is null.
        fscOrderPo.setTaskId(taskId);
        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * 描述： 记录日志
     * @param reqBO
     */
    private void writeLog(FscOrderStatusFlowAtomReqBO reqBO,FscOrderPO fscOrderPO,Integer newStatus){
        //1.记录业务操作日志
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        //业务名称
        fscLogOrdBusiPo.setBusiName(reqBO.getBusiName());
        // 业务类型
        fscLogOrdBusiPo.setBusiType(fscOrderPO.getOrderFlow());
        // 费用创建单位ID
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        // 费用创建单位名称
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        // 创建人ID
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        // 创建人名称
        fscLogOrdBusiPo.setCreateOperName(reqBO.getName());
        // 创建组织ID
        fscLogOrdBusiPo.setCreateOrgId(reqBO.getOrgId());
        // 创建组织名称
        fscLogOrdBusiPo.setCreateOrgName(reqBO.getOrgName());
        // 创建时间
        fscLogOrdBusiPo.setCreateTime(new Date());
        // 单据ID
        fscLogOrdBusiPo.setFscOrderId(reqBO.getOrderId());
        //插入数据
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);

        //2.记录状态变更日志
        FscOrdStateChgLogPO fscOrdStateChgLogPo = new FscOrdStateChgLogPO();
        //单据Id
        fscOrdStateChgLogPo.setFscOrderId(fscOrderPO.getFscOrderId());
        //原状态
        fscOrdStateChgLogPo.setOldState(fscOrderPO.getOrderState());
        //新状态
        fscOrdStateChgLogPo.setNewState(newStatus);
        //状态变更时间
        fscOrdStateChgLogPo.setChgTime(new Date());
        // The business log above takes its type from the stored order's orderFlow and its operator
        // name from reqBO.getName; here the operator ID is set only when userId is present, as a
        // string.
        if(null != reqBO.getUserId()){
            //操作人id
            fscOrdStateChgLogPo.setOperId(reqBO.getUserId().toString());
        }
        //操作描述
        fscOrdStateChgLogPo.setChgDesc(reqBO.getBusiName());
        // The state-change row is written even when the order row was not updated, pairing the
        // state as loaded with newStatus.
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);
    }
}
