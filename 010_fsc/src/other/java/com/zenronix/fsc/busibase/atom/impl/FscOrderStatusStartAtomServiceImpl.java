/*
 * Starts the workflow process for a settlement order and records its first state. dealStatusStart
 * maps the order flow to a process definition key and starts an instance with the order id merged
 * into the variables. It saves the instance id in the order process-instance table. It then writes
 * the first task's step as the order state, together with the process key and task id, and inserts
 * a business log. The stored task id is what the status flow service later completes, so start
 * must run before any flow call for the same order.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscTodoSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.UocOrderProcInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.UocOrderProcInstPo;
import com.zenronix.osworkflow.ability.OsworkflowStartProcAbilityService;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.TaskInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscOrderStatusStartAtomServiceImpl implements FscOrderStatusStartAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderStatusStartAtomServiceImpl.class);


    @Autowired
    private FscOrderMapper fscOrderMapper;


    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;

    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    /**
     * System code sent with each start request; defaults to CRC when not configured.
     */
    @Value("${workflow.sys.code:CRC}")
    private String workflowSysCode;

    @Autowired
    private OsworkflowStartProcAbilityService osworkflowStartProcAbilityService;

    @Resource(name = "fscTodoSyncProvider")
    private ProxyMessageProducer fscTodoSyncProvider;

    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;

    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;


    @Autowired
    private FscTodoSendAtomService fscTodoSendAtomService;

    @Autowired
    private UocOrderProcInstMapper uocOrderProcInstMapper;

    @Override
    public FscOrderStatusStartAtomRspBO dealStatusStart(FscOrderStatusStartAtomReqBO reqBO) {
        //入参校验
        val(reqBO);
        // The order flow is looked up by its string form; an unmapped flow fails with code 194310
        // before any workflow call, and the mapped description becomes the process definition key.
        if (null == FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString())) {
            throw new FscBusinessException("194310", "请配置枚举");
        }
        String procKey = FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString()).getDescr();
        if (log.isDebugEnabled()) {
            log.debug("状态机启动入参:{} id:{}", JSON.toJSONString(reqBO), procKey);
        }
        StartWithInstanceReqBO startWithInstanceReqBO = new StartWithInstanceReqBO();
        startWithInstanceReqBO.setProcDefKey(procKey);
        startWithInstanceReqBO.setVariables(reqBO.getParamMap());
        // The order id, converted to text, is the instance's partition key.
        startWithInstanceReqBO.setPartitonKey(Convert.toStr(reqBO.getOrderId()));
        startWithInstanceReqBO.setSysCode(workflowSysCode);
        // Whether or not the caller passes variables, the keys objId, fscOrderId and orderId are
        // all set to the order id, overriding any caller values under those names.
        if (null == startWithInstanceReqBO.getVariables()) {
            Map<String, Object> variables = new HashMap<>();
            variables.put("objId", reqBO.getOrderId());
            variables.put("fscOrderId",reqBO.getOrderId());
            variables.put("orderId",reqBO.getOrderId());
            startWithInstanceReqBO.setVariables(variables);
        } else {
            Map<String, Object> variables = startWithInstanceReqBO.getVariables();
            variables.put("objId", reqBO.getOrderId());
            variables.put("fscOrderId",reqBO.getOrderId());
            variables.put("orderId",reqBO.getOrderId());
            startWithInstanceReqBO.setVariables(variables);
        }
        if (log.isDebugEnabled()) {
            log.debug("新流程启动入参:{}", JSON.toJSONString(startWithInstanceReqBO));
        }
        StartWithInstanceRespBO startWithInstanceRespBO = osworkflowStartProcAbilityService.startWithInstance(startWithInstanceReqBO);
        if (log.isDebugEnabled()) {
            log.debug("新流程启动出参:{}", JSON.toJSONString(startWithInstanceRespBO));
        }
        // A code other than "0000" aborts before the process-instance row or any order update is
        // written.
        if (!"0000".equals(startWithInstanceRespBO.getRespCode())) {
            throw new FscBusinessException("194310", "流程启动失败,异常编码【" + startWithInstanceRespBO.getRespCode() + "】," + startWithInstanceRespBO.getRespDesc());
        }
        //流程实例保存到UOC订单流程实例表
        createProcInst(reqBO, startWithInstanceRespBO);
        // The first task of the new instance supplies the initial state. Its step id must parse as
        // an integer, otherwise string2Integer throws; at that point the process-instance row has
        // already been inserted.
        TaskInfo taskInfo = startWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList().get(0);
        Integer newStatus = string2Integer(taskInfo.getStepId());
        String taskId = taskInfo.getTaskId();
        // Stores the process key with the state so the order records which process definition it
        // runs under.
        updateStatus(reqBO, newStatus, procKey, taskId);
        writeLog(reqBO);
        FscOrderStatusStartAtomRspBO rspBO = new FscOrderStatusStartAtomRspBO();
        rspBO.setNewStatus(newStatus);
        return rspBO;
    }

    /**
     * Links the new process instance to the order. The row id comes from Sequence, the object id
     * equals the order id, the object type is the order flow, and the finish tag NO marks the
     * instance as unfinished.
     */
    private void createProcInst(FscOrderStatusStartAtomReqBO reqBO, StartWithInstanceRespBO startWithInstanceRespBO) {
        UocOrderProcInstPo uocOrderProcInstPo = new UocOrderProcInstPo();
        uocOrderProcInstPo.setId(Sequence.getInstance().nextId());
        uocOrderProcInstPo.setOrderId(reqBO.getOrderId());
        uocOrderProcInstPo.setProcInstId(startWithInstanceRespBO.getTaskInfoWithInst().getProcInstId());
        uocOrderProcInstPo.setObjId(reqBO.getOrderId());
        uocOrderProcInstPo.setObjType(reqBO.getOrderFlow());
        uocOrderProcInstPo.setCreateTime(new Date());
        uocOrderProcInstPo.setFinishTag(FscConstants.FinishTag.NO);
        uocOrderProcInstMapper.insert(uocOrderProcInstPo);
    }


    private void sendTodo(Integer newStatus, Long fscOrderId) {
        FscTodoSendAtomServiceReqBo fscTodoSendAtomServiceReqBo = new FscTodoSendAtomServiceReqBo();
        fscTodoSendAtomServiceReqBo.setNewStatus(newStatus);
        fscTodoSendAtomServiceReqBo.setFscOrderId(fscOrderId);
        fscTodoSendAtomService.sendTodo(fscTodoSendAtomServiceReqBo);
    }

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
     * Parses a step id, e.g. "1001" gives 1001; non-numeric text such as "A1" becomes an
     * FscBusinessException with code 194310 instead of a NumberFormatException.
     */
    private Integer string2Integer(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("194310", "状态机原子服务结算主单状态转换异常");
        }
    }

    /**
     * Partial update keyed by order id; the current time goes into createTimeStart, and the task
     * id saved here is the one later completed by the flow service.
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
     * The business name comes from FscOrderFlowEnum, a different enum from the one checked at
     * start. requireNonNull throws a NullPointerException when the flow has no entry there, and by
     * then the process has started and the order row has been updated.
     */
    private void writeLog(FscOrderStatusStartAtomReqBO reqBO) {
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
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
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);
    }
}
