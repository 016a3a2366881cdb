/*
 * Starts a workflow process instance for one settlement order and moves the order to the status of
 * the process's first step. The order's flow picks the process definition key through an enum
 * lookup. The remote start request carries the caller's variables plus the order id. The first
 * returned task supplies the new numeric status and the task id, which are written to the order
 * row before a business log row is inserted. Validation, the process-key lookup and the remote
 * start all happen before any database write, so a failure in those stages leaves the order
 * untouched.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.osworkflow.ability.OsworkflowStartProcAbilityService;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.ProcessStartBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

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
    
    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    /**
     * System code sent with every process start request; it is "CRC" when the property is absent.
     */
    @Value("${workflow.sys.code:CRC}")
    private String workflowSysCode;

    /**
     * Every process start in this class goes through this ability service.
     */
    @Autowired
    private OsworkflowStartProcAbilityService osworkflowStartProcAbilityService;

    @Override
    public FscOrderStatusStartAtomRspBO dealStatusStart(FscOrderStatusStartAtomReqBO reqBO) {
        // Runs first so that getOrderFlow().toString() and getOrderId() below cannot hit a null.
        val(reqBO);
    //启动结算单流程实例
        if (null == FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString())) {
            // Raised when the order flow has no entry in the process-key enum, before any remote
            // call or write.
            throw new FscBusinessException("194310", "请配置枚举");
        }
        // The enum description serves twice: as the process definition key sent to the workflow
        // and as the flow key stored on the order.
        String procKey = FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString()).getDescr();
        if(log.isDebugEnabled()) {
            log.debug("状态机启动入参:{} id:{}", JSON.toJSONString(reqBO), procKey);
        }

            //1.创建流程实例 通过osworkflow-ability的接口
            StartWithInstanceReqBO startWithInstanceReqBO = new StartWithInstanceReqBO();
            startWithInstanceReqBO.setProcDefKey(procKey);
            startWithInstanceReqBO.setVariables(reqBO.getParamMap());
            // The order id, converted to a string, is the partition key of the new instance.
            startWithInstanceReqBO.setPartitonKey(Convert.toStr(reqBO.getOrderId()));
            // 工作流系统标识
            startWithInstanceReqBO.setSysCode(workflowSysCode);
            //设置系统租户标识
            startWithInstanceReqBO.setSysTenantId(String.valueOf(reqBO.getSysTenantId()));
            startWithInstanceReqBO.setSysTenantName(reqBO.getSysTenantName());
                // Both branches end the same way: the variables contain objId, fscOrderId and
                // orderId, all equal to the order id, replacing any caller entries with those
                // names.
                if (null == startWithInstanceReqBO.getVariables()) {
                    Map<String, Object> variables = new HashMap<>();
                    variables.put("objId", reqBO.getOrderId());
                    variables.put("fscOrderId", reqBO.getOrderId());
                    variables.put("orderId", reqBO.getOrderId());
                    startWithInstanceReqBO.setVariables(variables);
                } else {
                    Map<String, Object> variables = startWithInstanceReqBO.getVariables();
                    variables.put("objId", reqBO.getOrderId());
                    variables.put("fscOrderId", reqBO.getOrderId());
                    variables.put("orderId", reqBO.getOrderId());
                    startWithInstanceReqBO.setVariables(variables);
                }
            if (log.isDebugEnabled()) {
                log.debug("新流程启动入参:{}", JSON.toJSONString(startWithInstanceReqBO));
            }
            StartWithInstanceRespBO startWithInstanceRespBO = osworkflowStartProcAbilityService.startWithInstance(startWithInstanceReqBO);
            if (log.isDebugEnabled()) {
                log.debug("新流程启动出参:{}", JSON.toJSONString(startWithInstanceRespBO));
            }
            // Any response code other than "0000" aborts with 194310, embedding the returned code
            // and description; updateStatus and writeLog have not run yet, so nothing is written.
            if(!"0000".equals(startWithInstanceRespBO.getRespCode())) {
                // 拦截编码		描述
                // 194310			流程启动失败
                throw new FscBusinessException("194310",
                        "流程启动失败,异常编码【" + startWithInstanceRespBO.getRespCode() + "】," + startWithInstanceRespBO.getRespDesc());
            }
            // Only the first task of the started instance is used; its step id becomes the order
            // status.
            TaskInfo taskInfo = startWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList().get(0);
        // The step id must be a decimal integer string, for example "3" gives status 3; anything
        // else aborts before the order is updated.
        Integer newStatus = string2Integer(taskInfo.getStepId());
        String taskId = taskInfo.getTaskId();

        //更新单据状态为流程起始环节
        updateStatus(reqBO, newStatus, procKey, taskId);

        //记录日志
        writeLog(reqBO);

        //赋值出参

        FscOrderStatusStartAtomRspBO rspBO = new FscOrderStatusStartAtomRspBO();
        // The response carries only the new status, not the task id or process key.
        rspBO.setNewStatus(newStatus);


        return rspBO;
    }

    /**
     * Rejects a null request, a null order flow or a null order id with code 191000; the other
     * request fields are not checked.
     */
    private void val(FscOrderStatusStartAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "结算中心核心结算状态机启动原子服务失败,入参为空");
        }
        if (null == reqBO.getOrderFlow()) {
            throw new FscBusinessException("191000", "结算中心核心结算状态机启动原子服务失败,[OrderFlow]入参为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "结算中心核心结算状态机启动原子服务失败,[OrderId]入参为空");
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, blank or non-numeric input, and
     * every such case is rethrown as business error 194310.
     */
    private Integer string2Integer(String stepId) {
        try {
            return Integer.parseInt(stepId);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("194310", "状态机原子服务结算主单状态转换异常");
        }
    }

    /**
     * Builds a row keyed by the order id that carries the flow key, the new state, the current
     * task id and the tenant, then updates by id.
     */
    private void updateStatus(FscOrderStatusStartAtomReqBO reqBO, Integer newStatus,String procKey ,String taskId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderFlowKey(procKey);
        fscOrderPo.setOrderState(newStatus);
        fscOrderPo.setCreateTimeStart(new Date());
        fscOrderPo.setTaskId(taskId);
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateById(fscOrderPo);
    }

    private void writeLog(FscOrderStatusStartAtomReqBO reqBO) {
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        // The log's business name comes from a second enum keyed by the same order flow; if that
        // enum has no entry, requireNonNull throws after the order row has already been updated.
        fscLogOrdBusiPo.setBusiName(Objects.requireNonNull(FscOrderFlowEnum.getInstance(reqBO.getOrderFlow())).getDescr());
        fscLogOrdBusiPo.setBusiType(reqBO.getOrderFlow());
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        fscLogOrdBusiPo.setCreateOperName(reqBO.getName());
        fscLogOrdBusiPo.setCreateOrgId(reqBO.getOrgId());
        fscLogOrdBusiPo.setCreateOrgName(reqBO.getOrgName());
        fscLogOrdBusiPo.setCreateTime(new Date());
        fscLogOrdBusiPo.setFscOrderId(reqBO.getOrderId());
        //设置系统租户标识
        fscLogOrdBusiPo.setSysTenantId(reqBO.getSysTenantId());
        fscLogOrdBusiPo.setSysTenantName(reqBO.getSysTenantName());
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);
    }
}
