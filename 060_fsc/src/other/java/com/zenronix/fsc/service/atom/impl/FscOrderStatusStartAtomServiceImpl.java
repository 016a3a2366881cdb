/*
 * Starts the settlement workflow for an existing settlement order, then records where it landed.
 * The request's order flow is mapped to a process definition key, and the process is started in
 * one of two modes chosen by configuration. The first step returned supplies the new order status,
 * which is written to the order row along with the key and any task id. A business log row is then
 * inserted, and the response says whether that step is automatic. Validation, workflow and parse
 * failures all surface as FscBusinessException.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.enums.FscOrderFlowEnum;
import com.zenronix.fsc.enums.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.ProcessStartBuilder;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.Task;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@Slf4j
public class FscOrderStatusStartAtomServiceImpl implements FscOrderStatusStartAtomService {

    @Autowired
    private  ProcessService	processService;

    @Autowired
    private ProcessStartBuilder processStartBuilder;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;

    /**
     * Defaults to "WithInstance"; only the exact, case-sensitive value "NoneInstance" selects the
     * no-instance branch, and any other value runs the instance branch.
     */
    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    @Override
    public FscOrderStatusStartAtomRspBO dealStatusStart(FscOrderStatusStartAtomReqBO reqBO) {
        // 入参校验
        val(reqBO);
        // The order flow is looked up as a string, so an unmapped flow is rejected before any
        // workflow call or database write.
        if(null==FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString())){
            throw new FscBusinessException("188888","请配置枚举");
        }
        // The enum's description serves as the process definition key and is also stored on the
        // order as its flow key.
        String procKey = FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString()).getDescr();
        if(log.isDebugEnabled()){
            log.debug("状态机启动入参:{} id:{}",JSON.toJSONString(reqBO),procKey);
        }
        String stepType;
        Integer newStatus;
        // Only the instance branch assigns this, so in no-instance mode updateStatus receives a
        // null task id.
        String taskId = null;
        if("NoneInstance".equals(workflowInstEnable)){
            final StepWithOutInstance stepWithOutInstance = processService.newProcessStartBuilder()
                    .variables(reqBO.getParamMap())
                    .procDefId(null)
                    .procDefKey(procKey)
                    .sysCode("FSC")
                    .startWithOutInstance();
            if(log.isDebugEnabled()){
                log.debug("状态机无实例启动回参:{} 入参:{} id:{}",JSON.toJSONString(stepWithOutInstance),JSON.toJSONString(reqBO),procKey);
            }
            if(null==stepWithOutInstance){
                throw new FscBusinessException("188888", "无实例启动流程返回结果为空");
            }
            // The workflow step id doubles as the order status, e.g. step "1001" becomes status
            // 1001; non-numeric ids fail in string2Integer.
            newStatus = string2Integer(stepWithOutInstance.getStepId());
            stepType =stepWithOutInstance.getStepType();
        }else{
            // 根据订单流程，调用状态机
            final NextStepsResult nextStepsResult = processService.newProcessStartBuilder()
                    .variables(reqBO.getParamMap())
                    .procDefId(null)
                    .procDefKey(procKey)
                    .sysCode("FSC")
                    .startWithInstance();
            if(log.isDebugEnabled()){
                log.debug("状态机有实例启动回参:{} 入参:{} id:{}",JSON.toJSONString(nextStepsResult),JSON.toJSONString(reqBO),procKey);
            }

            // isEmpty treats both a null and an empty task list as a failed start.
            if(CollectionUtils.isEmpty(nextStepsResult.getTaskList())){
                throw new FscBusinessException("188888", "有实例启动流程返回结果为空");
            }
            // Only the first task is used for status, step type and task id; further tasks are
            // ignored.
            final Task task = nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            taskId = task.getTaskId();
        }

        // Both writes follow a successful start and parse, so any earlier exception leaves the
        // order row and log untouched.
        updateStatus(reqBO,newStatus,procKey,taskId);
        writeLog(reqBO);
        FscOrderStatusStartAtomRspBO rspBO = new FscOrderStatusStartAtomRspBO();
        // Only a step type of exactly "AUTO" yields YES; any other value, including null, yields
        // NO.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        return rspBO;
    }

    /**
     * Checks only the request itself, order flow and order id; paramMap and the operator fields
     * used in writeLog are not checked.
     */
    private void val(FscOrderStatusStartAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "结算中心核心结算状态机启动原子服务失败,入参为空");
        }
        if (null == reqBO.getOrderFlow()) {
            throw new FscBusinessException("184000", "结算中心核心结算状态机启动原子服务失败,[OrderFlow]入参为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("184000", "结算中心核心结算状态机启动原子服务失败,[OrderId]入参为空");
        }

    }

    /**
     * Integer.parseInt also throws NumberFormatException for null, so a missing step id ends up as
     * the same business exception.
     */
    private Integer string2Integer(String str){
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("188888","状态机原子服务结算主单状态转换异常");
        }
    }

    /**
     * Builds a partial record keyed by the order id, so updateById targets that one order row.
     */
    private void updateStatus(FscOrderStatusStartAtomReqBO reqBO, Integer newStatus, String procKey, String taskId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderFlowKey(procKey);
        fscOrderPo.setOrderState(newStatus);
        fscOrderPo.setCreateTimeStart(new Date());
        fscOrderPo.setTaskId(taskId);
        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * Names the log entry from FscOrderFlowEnum looked up by the raw order flow, whereas the
     * process key came from a string lookup in a different enum.
     */
    private void writeLog(FscOrderStatusStartAtomReqBO reqBO) {
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        fscLogOrdBusiPo.setBusiName(FscOrderFlowEnum.getInstance(reqBO.getOrderFlow()).getDescr());
        fscLogOrdBusiPo.setBusiType(reqBO.getOrderFlow());
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        fscLogOrdBusiPo.setCreateOperName(reqBO.getName());
        fscLogOrdBusiPo.setCreateOrgId(reqBO.getOrgId());
        fscLogOrdBusiPo.setCreateOrgName(reqBO.getOrgName());
        fscLogOrdBusiPo.setCreateTime(new Date());
        fscLogOrdBusiPo.setFscOrderId(reqBO.getOrderId());
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);
    }
}
