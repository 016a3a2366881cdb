/*
 * Starts the workflow for a settlement order. It maps the request's orderFlow to a process key,
 * starts that process in instance-free or instance mode according to workflow.inst.type, and
 * stores the first step ID as the order's state. It also saves the process key and, in instance
 * mode, the task ID, then writes one business log. The flow service reads the stored key back as
 * orderFlowKey and refuses orders without it, so this start must run before any step is advanced.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.ProcessStartBuilder;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.Task;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述： 结算中心核心结算状态机启动原子服务实现
 */
@Service
public class FscOrderStatusStartAtomServiceImpl implements FscOrderStatusStartAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderStatusStartAtomServiceImpl.class);

    @Autowired
    private ProcessService processService;
    @Autowired
    private ProcessStartBuilder processStartBuilder;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;
    /**
     * Same switch as in the flow service: "WithInstance" by default, and only "NoneInstance"
     * selects the instance-free start.
     */
    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    /**
     * 描述： 结算中心核心结算状态机启动
     */
    @Override
    public FscOrderStatusStartAtomRspBO dealStatusStart(FscOrderStatusStartAtomReqBO reqBO){
        //入参校验
        val(reqBO);

        // orderFlow is looked up by its string form; when no key is mapped, the call fails with
        // 194310 before the engine is touched.
        if(null == FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString())){
            throw new FscBusinessException("194310","请配置枚举");
        }
        //获取流程标识
        String procKey = FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString()).getDescr();

        if (log.isDebugEnabled()) {
            log.debug("状态机启动入参:{} id:{}", JSON.toJSONString(reqBO), procKey);
        }
        Integer newStatus;
        String stepType;
        String taskId = null;
        if("NoneInstance".equals(workflowInstEnable)){
            // A new start builder is taken from processService for each call; taskId stays null in
            // this branch.
            StepWithOutInstance stepInstance = processService.newProcessStartBuilder()
                .variables(reqBO.getParamMap())
                //流程模版ID，使用ProcDefKey二选一
                .procDefId(null)
                //流程模版Key，一般使用这个纯字符串。 流程标识
                .procDefKey(procKey)
                //系统码
                .sysCode("FSC")
                //启动一个无实例流程
                .startWithOutInstance();
            if (log.isDebugEnabled()) {
                log.debug("状态机无实例启动回参:{} 入参:{} id:{}",
                    JSON.toJSONString(stepInstance), JSON.toJSONString(reqBO), procKey);
            }
            // A null start result fails with 194310 and the order is left unchanged.
            if(null == stepInstance){
                throw new FscBusinessException("194310","无实例启动流程返回结果为空");
            }
            //返回状态码转换并更新单据
            newStatus = string2Integer(stepInstance.getStepId());
            stepType = stepInstance.getStepType();
        }else{
            // This branch uses the injected start builder bean and receives the first task, whose
            // taskId the flow service later passes back.
            NextStepsResult nextStepsResult = processStartBuilder
                //流程参数
                .variables(reqBO.getParamMap())
                //流程模版ID，使用ProcDefKey二选一
                .procDefId(null)
                //流程模版Key，一般使用这个纯字符串。 流程标识
                .procDefKey(procKey)
                //系统码
                .sysCode("FSC")
                //启动一个有实例流程
                .startWithInstance();
            if (log.isDebugEnabled()) {
                log.debug("状态机有实例启动回参:{} 入参:{} id:{}",
                    JSON.toJSONString(nextStepsResult), JSON.toJSONString(reqBO), procKey);
            }
            // An empty task list fails with 194310; otherwise only the first task is used.
            if(CollectionUtils.isEmpty(nextStepsResult.getTaskList())){
                throw new FscBusinessException("194310","有实例启动流程返回结果为空");
            }
            //返回状态码转换并更新单据
            Task task = nextStepsResult.getTaskList().get(0);
            newStatus = string2Integer(task.getStepId());
            stepType = task.getStepType();
            taskId = task.getTaskId();
        }
        //更新单据状态
        updateStatus(reqBO,newStatus,procKey,taskId);

        //记录日志
        writeLog(reqBO);

        // Unlike dealStatusFlow, no respCode or respDesc is set here; only the auto flag and the
        // new status are returned.
        FscOrderStatusStartAtomRspBO rspBO = new FscOrderStatusStartAtomRspBO();
        // Only the step type "AUTO" gives YES; anything else, null included, gives NO.
        rspBO.setIsAuto("AUTO".equals(stepType) ? FscConstants.IsAutoFLow.YES : FscConstants.IsAutoFLow.NO);
        rspBO.setNewStatus(newStatus);
        return rspBO;
    }

    /**
     * curStatus is not required here because the initial state comes from the engine, not from the
     * caller.
     */
    private void val(FscOrderStatusStartAtomReqBO reqBO){
        if (null == reqBO) {
            throw new FscBusinessException("191000","结算中心核心结算状态机启动原子服务失败,入参为空");
        }
        if (null == reqBO.getOrderFlow()) {
            throw new FscBusinessException("191000","结算中心核心结算状态机启动原子服务失败,[OrderFlow]入参为空");
        }

        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000","结算中心核心结算状态机启动原子服务失败,[OrderId]入参为空");
        }
    }



    /**
     * Same conversion as in the flow service, but failures use code 194310.
     */
    private Integer string2Integer(String value){
        Integer number = 0;
        try {
            number = Integer.parseInt(value);
        }catch (NumberFormatException e){
            throw new FscBusinessException("194310","状态机原子服务结算主单状态转换异常");
        }
        return number;
    }

    /**
     * 描述： 更新单据状态
     * @param reqBO
     * @param newStatus
     */
    private void updateStatus(FscOrderStatusStartAtomReqBO reqBO, Integer newStatus,String procKey,String taskId){
        // Besides the state, the order row receives orderFlowKey, which dealStatusFlow requires to
        // be non-blank, and a start timestamp in createTimeStart.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderFlowKey(procKey);
        fscOrderPo.setOrderState(newStatus);
        //流程启动时间
        fscOrderPo.setCreateTimeStart(new Date());
        fscOrderPo.setTaskId(taskId);
        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * busiName is looked up in FscOrderFlowEnum by orderFlow itself, not by its string form, and
     * busiType is the raw orderFlow; no state-change log is written at start.
     */
    private void writeLog(FscOrderStatusStartAtomReqBO reqBO){
        //1.记录流程日志
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        //业务名称
        fscLogOrdBusiPo.setBusiName(FscOrderFlowEnum.getInstance(reqBO.getOrderFlow()).getDescr());
        // 业务类型
        fscLogOrdBusiPo.setBusiType(reqBO.getOrderFlow());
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
    }
}
