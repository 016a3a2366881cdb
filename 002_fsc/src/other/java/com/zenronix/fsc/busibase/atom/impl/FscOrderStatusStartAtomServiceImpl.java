/*
 * Starts a workflow process instance for a settlement order, then writes the step the process
 * opens on back onto the order as its status, and records a business log row. dealStatusStart runs
 * the steps in a fixed order. It validates the request, then maps the order flow to a process
 * definition key through FscOrderFlowProcKeyEnum. It builds the start request from the caller's
 * variables plus the order id, calls the workflow service, and checks its response code. Only
 * after a successful start does it update the order row and then insert the log. The order id
 * doubles as the workflow partition key.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscTodoSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceReqBo;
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
    /**
     * Each debug line is wrapped in isDebugEnabled, so the JSON serialization of request and
     * response only runs when debug logging is on.
     */
    private static final Logger log = LoggerFactory.getLogger(FscOrderStatusStartAtomServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;
    /**
     * Falls back to "CRC" when the property is absent; the value is sent as sysCode on every start
     * request.
     */
    @Value("${workflow.sys.code:CRC}")
    private String workflowSysCode;
    @Autowired
    private OsworkflowStartProcAbilityService osworkflowStartProcAbilityService;
    @Autowired
    private FscTodoSendAtomService fscTodoSendAtomService;
    @Autowired
    private ApproveRepository approveRepository;

    /*
    结算中心 核心结算 状态机 原子
     */
    @Override
    public FscOrderStatusStartAtomRspBO dealStatusStart(FscOrderStatusStartAtomReqBO reqBO) {
        //入参判断
        val(reqBO);
        //工作流id拼接
        if(null == FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString())){
            // Raised when the order flow has no process-key entry; the lookup uses the order
            // flow's toString form.
            throw new FscBusinessException("194310","请配置枚举");
        }
        // The descr of the enum entry is the process definition key; it is also stored on the
        // order as orderFlowKey in updateStatus.
        String procKey = FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString()).getDescr();
        if (log.isDebugEnabled()) {
            log.debug("状态机启动入参:{} id:{}", JSON.toJSONString(reqBO), procKey);
        }
        //封装工作流入参
        StartWithInstanceReqBO startWithInstanceReqBO = new StartWithInstanceReqBO();
        startWithInstanceReqBO.setProcDefKey(procKey);
        startWithInstanceReqBO.setVariables(reqBO.getParamMap());
        // Partition key is the order id as text via Hutool Convert, e.g. 1024L becomes "1024".
        startWithInstanceReqBO.setPartitonKey(Convert.toStr(reqBO.getOrderId()));
        startWithInstanceReqBO.setSysCode(workflowSysCode);
        // With no caller variables a fresh map is built; otherwise the supplied map receives the
        // same three keys, replacing any values already stored under those names.
        if (null == startWithInstanceReqBO.getVariables()){
            Map<String,Object> variables = new HashMap<>();
            // The same order id is stored under objId, fscOrderId and orderId, so the process
            // definition can read it under any of these names.
            variables.put("objId",reqBO.getOrderId());
            variables.put("fscOrderId",reqBO.getOrderId());
            variables.put("orderId",reqBO.getOrderId());
            startWithInstanceReqBO.setVariables(variables);
        }else {
            Map<String,Object> variables = startWithInstanceReqBO.getVariables();
            variables.put("objId",reqBO .getOrderId());
            variables.put("fscOrderId",reqBO.getOrderId());
            variables.put("orderId",reqBO.getOrderId());
            startWithInstanceReqBO.setVariables(variables);
        }
        if (log.isDebugEnabled()) {
            log.debug("新流程启动入参:{}", JSON.toJSONString(startWithInstanceReqBO));
        }
        //工作流调用
        StartWithInstanceRespBO startWithInstanceRespBO = osworkflowStartProcAbilityService.startWithInstance(startWithInstanceReqBO);
        if (log.isDebugEnabled()) {
            log.debug("新流程启动出参:{}", JSON.toJSONString(startWithInstanceRespBO));
        }
        //判断工作流是否创建成功
        if(!"0000".equals(startWithInstanceRespBO.getRespCode())){
            throw new FscBusinessException("194310","流程启动失败,异常编码【" + startWithInstanceRespBO.getRespCode() + "】," + startWithInstanceRespBO.getRespDesc());
        }
        //给新增单子的状态赋值
        TaskInfo taskInfo = (TaskInfo) startWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList().get(0);
        // The step id becomes the order state, e.g. "1001" gives 1001; a non-numeric or null step
        // id raises business code 194310.
        Integer newStatus = string2Integer(taskInfo.getStepId());
        String taskId = taskInfo.getTaskId();

        //更新结算单状态
        updateStatus(reqBO, newStatus, procKey, taskId);
        //日志记录
        writeLog(reqBO);
        FscOrderStatusStartAtomRspBO rspBO = new FscOrderStatusStartAtomRspBO();
        rspBO.setNewStatus(newStatus);
        return rspBO;
    }

    private void sendTodo(Integer newStatus, Long fscOrderId) {
        FscTodoSendAtomServiceReqBo fscTodoSendAtomServiceReqBo = new FscTodoSendAtomServiceReqBo();
        fscTodoSendAtomServiceReqBo.setNewStatus(newStatus);
        fscTodoSendAtomServiceReqBo.setFscOrderId(fscOrderId);
        fscTodoSendAtomService.sendTodo(fscTodoSendAtomServiceReqBo);
    }

    /*
这里是入参校验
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
     * Integer.parseInt throws NumberFormatException for both null and non-numeric text, so both
     * cases surface as the same business exception.
     */
    private Integer string2Integer(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("194310", "状态机原子服务结算主单状态转换异常");
        }
    }

    private void updateStatus(FscOrderStatusStartAtomReqBO reqBO, Integer newStatus, String procKey, String taskId) {
        // The PO carries only the id, process key, new state, taskId and createTimeStart (set to
        // now); updateById matches the row by fscOrderId.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderFlowKey(procKey);
        fscOrderPo.setOrderState(newStatus);
        fscOrderPo.setCreateTimeStart(new Date());
        fscOrderPo.setTaskId(taskId);
        fscOrderMapper.updateById(fscOrderPo);
    }

    private void writeLog(FscOrderStatusStartAtomReqBO reqBO) {
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        // requireNonNull throws NullPointerException when the order flow has no FscOrderFlowEnum
        // entry. By this point the order status has already been updated.
        fscLogOrdBusiPo.setBusiName(Objects.requireNonNull(FscOrderFlowEnum.getInstance(reqBO.getOrderFlow())).getDescr());
        fscLogOrdBusiPo.setBusiType(reqBO.getOrderFlow());
        // Company, operator and organisation fields are copied straight from the request without
        // checks, so they may be null.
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
