/*
 * Starts a workflow process for a settlement order or a refund order and stores the first step as
 * that order's status. Both public methods validate the request and resolve a process definition
 * key from FscOrderFlowProcKeyEnum; the refund path first tries the request's orderFlowKey. They
 * add the order id to the process variables and call startWithInstance, using the order id as
 * partition key and a configured system code. On a "0000" response they insert a row linking the
 * order to the process instance, parse the first task's stepId into an integer status, and write
 * the status, key and task id to the order or refund row. Only the settlement path also inserts a
 * business log row.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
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
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.UocOrderProcInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.UocOrderProcInstPo;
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

import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.ProcessStartBuilder;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import javax.annotation.Resource;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.Task;
import org.springframework.util.CollectionUtils;
/**
 * 结算中心核心结算状态机启动-原子服务
 */
@Service
public class FscOrderStatusStartAtomServiceImpl implements FscOrderStatusStartAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderStatusStartAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;
    /**
     * Sent as sysCode on every start request; it is CRC when the property is not set.
     */
    @Value("${workflow.sys.code:CRC}")
    private String workflowSysCode;
    @Autowired
    private OsworkflowStartProcAbilityService osworkflowStartProcAbilityService;

    @Autowired
    private FscTodoSendAtomService fscTodoSendAtomService;

    @Autowired
    private UocOrderProcInstMapper uocOrderProcInstMapper;

    @Override
    public FscOrderStatusStartAtomRspBO dealStatusStart(FscOrderStatusStartAtomReqBO reqBO) {
        // 参数校验
        val(reqBO);
        // 根据订单流程获取流程key
        if (null == FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString())) {
            // The order flow is looked up by its string form, so an Integer flow 5 is matched as
            // "5"; a flow with no entry stops here before the engine is called.
            throw new FscBusinessException("194310", "请配置枚举");
        }
        // The descriptor of the matching enum entry is the process definition key passed to the
        // engine and later stored on the order.
        String procKey = FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString()).getDescr();

        if (log.isDebugEnabled()) {
            // The guard keeps the JSON serialization of the request from running unless debug
            // logging is on.
            log.debug("状态机启动入参:{} id:{}", JSON.toJSONString(reqBO), procKey);
        }
        // 流程启动参数入参转化
        StartWithInstanceReqBO startWithInstanceReqBO = new StartWithInstanceReqBO();
        startWithInstanceReqBO.setProcDefKey(procKey);
        // 流程启动携带参数的map，达到设置流程变量的目的
        startWithInstanceReqBO.setVariables(reqBO.getParamMap());
        // 流程启动请求分区键，为订单的ID
        startWithInstanceReqBO.setPartitonKey(Convert.toStr(reqBO.getOrderId()));
        // 系统标识
        startWithInstanceReqBO.setSysCode(workflowSysCode);

        // 补充流程变量
        if (null == startWithInstanceReqBO.getVariables()) {
            // With no caller variables, a new map is built that holds only the three id entries.
            Map<String, Object> variables = new HashMap<>();
            variables.put("objId", reqBO.getOrderId());
            variables.put("fscOrderId", reqBO.getOrderId());
            variables.put("orderId", reqBO.getOrderId());
            startWithInstanceReqBO.setVariables(variables);
        } else {
            // Caller-supplied variables are kept, but any entries named objId, fscOrderId or
            // orderId are overwritten with the order id.
            Map<String, Object> variables = startWithInstanceReqBO.getVariables();
            variables.put("objId", reqBO.getOrderId());
            variables.put("fscOrderId", reqBO.getOrderId());
            variables.put("orderId", reqBO.getOrderId());
            startWithInstanceReqBO.setVariables(variables);
        }
        /* 调用流程启动服务 */
        if (log.isDebugEnabled()) {
            log.debug("新流程启动入参:{}", JSON.toJSONString(startWithInstanceReqBO));
        }
        // The start request carries the key, the variables, the order id as partition key and the
        // system code.
        StartWithInstanceRespBO startWithInstanceRespBO = osworkflowStartProcAbilityService.startWithInstance(startWithInstanceReqBO);
        if (log.isDebugEnabled()) {
            log.debug("新流程启动出参:{}", JSON.toJSONString(startWithInstanceRespBO));
        }
        // 判断流程启动是否成功
        if (!"0000".equals(startWithInstanceRespBO.getRespCode())) {
            // The message includes both the engine's response code and its description, so the
            // caller can see why the start failed.
            throw new FscBusinessException("194310", "流程启动失败,异常编码【" + startWithInstanceRespBO.getRespCode() + "】," + startWithInstanceRespBO.getRespDesc());
        }
        // 实例对象关联关系表入库
        createProcInst(reqBO, startWithInstanceRespBO);
        //获取状态值，stepId
        TaskInfo taskInfo = startWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList().get(0);
        // For example, a stepId of "1001" becomes order state 1001.
        Integer newStatus = string2Integer(taskInfo.getStepId());

        // The first task's id is stored on the order together with the state parsed from the same
        // task.
        String taskId = taskInfo.getTaskId();
        // The order is updated only after the process instance link is stored, so a failed insert
        // leaves the order state as it was.
        updateStatus(reqBO, newStatus, procKey, taskId);
        // 日志记录
        writeLog(reqBO);
        // The response repeats the new status so callers need not read the order again.
        FscOrderStatusStartAtomRspBO rspBO = new FscOrderStatusStartAtomRspBO();
        rspBO.setNewStatus(newStatus);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Starts the refund order's process: the process key is the request's orderFlowKey, else the
     * one configured for its orderFlow; the refund order gets the first step as its status.
     */
    @Override
    public FscOrderStatusStartAtomRspBO dealRefundStatusStart(FscOrderStatusStartAtomReqBO reqBO) {
        // The same validation applies here, so orderFlow and orderId are required even when an
        // orderFlowKey is supplied.
        val(reqBO);
        String procKey = reqBO.getOrderFlowKey();
        // A null or empty orderFlowKey falls back to the enum; for example orderFlowKey "" with a
        // configured orderFlow uses that flow's descriptor.
        if (procKey == null || procKey.isEmpty()) {
            if (null == FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString())) {
                throw new FscBusinessException("194310", "请配置枚举");
            }
            procKey = FscOrderFlowProcKeyEnum.getInstance(reqBO.getOrderFlow().toString()).getDescr();
        }
        StartWithInstanceReqBO startWithInstanceReqBO = new StartWithInstanceReqBO();
        startWithInstanceReqBO.setProcDefKey(procKey);
        // A supplied paramMap is used as the variable map, and the three id entries are put into
        // it; a null paramMap is replaced by a new HashMap.
        Map<String, Object> variables = reqBO.getParamMap() == null ? new HashMap<>() : reqBO.getParamMap();
        variables.put("objId", reqBO.getOrderId());
        // The refund path passes the id as refundId where the settlement path passes fscOrderId.
        variables.put("refundId", reqBO.getOrderId());
        variables.put("orderId", reqBO.getOrderId());
        startWithInstanceReqBO.setVariables(variables);
        startWithInstanceReqBO.setPartitonKey(Convert.toStr(reqBO.getOrderId()));
        startWithInstanceReqBO.setSysCode(workflowSysCode);
        StartWithInstanceRespBO startWithInstanceRespBO = osworkflowStartProcAbilityService.startWithInstance(startWithInstanceReqBO);
        if (!"0000".equals(startWithInstanceRespBO.getRespCode())) {
            throw new FscBusinessException("194310", "流程启动失败,异常编码【" + startWithInstanceRespBO.getRespCode() + "】," + startWithInstanceRespBO.getRespDesc());
        }
        // The link row stores the refund id as orderId and objId and the orderFlow as objType, the
        // same way it does for a settlement order.
        createProcInst(reqBO, startWithInstanceRespBO);
        TaskInfo taskInfo = startWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList().get(0);
        Integer newStatus = string2Integer(taskInfo.getStepId());
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getOrderId());
        // The key written back is the one actually used, which may be the caller's orderFlowKey
        // instead of the enum descriptor.
        refundPO.setOrderFlowKey(procKey);
        refundPO.setRefundStatus(newStatus);
        refundPO.setTaskId(taskInfo.getTaskId());
        refundPO.setUpdateTime(new Date());
        // The refund row gets status, flow key, task id and update time; no business log row is
        // written on this path.
        fscOrderRefundMapper.updateById(refundPO);
        FscOrderStatusStartAtomRspBO rspBO = new FscOrderStatusStartAtomRspBO();
        rspBO.setNewStatus(newStatus);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 实例对象关联关系入库
     *
     * @param reqBO
     * @param startWithInstanceRespBO
     */
    private void createProcInst(FscOrderStatusStartAtomReqBO reqBO, StartWithInstanceRespBO startWithInstanceRespBO) {
        UocOrderProcInstPo uocOrderProcInstPo = new UocOrderProcInstPo();
        // The row id comes from the Sequence singleton rather than from the database.
        uocOrderProcInstPo.setId(Sequence.getInstance().nextId());
        uocOrderProcInstPo.setOrderId(reqBO.getOrderId());
        // The process instance id is taken from the engine's response, so this runs only after a
        // "0000" start.
        uocOrderProcInstPo.setProcInstId(startWithInstanceRespBO.getTaskInfoWithInst().getProcInstId());
        uocOrderProcInstPo.setObjId(reqBO.getOrderId());
        // The order flow is stored as the object type, so the instance row can be matched to the
        // flow that started it.
        uocOrderProcInstPo.setObjType(reqBO.getOrderFlow());
        uocOrderProcInstPo.setCreateTime(new Date());
        // The link row is created as not finished.
        uocOrderProcInstPo.setFinishTag(FscConstants.FinishTag.NO);
        // Both public methods call this insert before they update the order, so the link row
        // exists before the status is written.
        uocOrderProcInstMapper.insert(uocOrderProcInstPo);
    }


    /**
     * 发送待办
     *
     * @param newStatus
     * @param fscOrderId
     */
    private void sendTodo(Integer newStatus, Long fscOrderId) {
        // Packs the status and settlement order id into one request for FscTodoSendAtomService.
        FscTodoSendAtomServiceReqBo fscTodoSendAtomServiceReqBo = new FscTodoSendAtomServiceReqBo();
        fscTodoSendAtomServiceReqBo.setNewStatus(newStatus);
        fscTodoSendAtomServiceReqBo.setFscOrderId(fscOrderId);
        fscTodoSendAtomService.sendTodo(fscTodoSendAtomServiceReqBo);
    }


    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscOrderStatusStartAtomReqBO reqBO) {
        // A null request is reported as a business exception with code 191000 rather than as a
        // NullPointerException later on.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "结算中心核心结算状态机启动原子服务失败,入参为空");
        }
        // orderFlow is required because both the process key lookup and createProcInst read it.
        if (null == reqBO.getOrderFlow()) {
            throw new FscBusinessException("191000", "结算中心核心结算状态机启动原子服务失败,[OrderFlow]入参为空");
        }
        // orderId is required because it is the partition key, a process variable and the key of
        // the row that is updated; company, user and org fields are not checked.
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "结算中心核心结算状态机启动原子服务失败,[OrderId]入参为空");
        }

    }

    /**
     * string转Integer
     *
     * @param str
     * @return
     */
    private Integer string2Integer(String str) {
        try {
            // A null or non-numeric stepId is reported as a business exception, not as a
            // NumberFormatException.
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            // For example, a stepId "1001" becomes status 1001, while a stepId "S1" ends here with
            // code 194310 after the process is already started and linked.
            throw new FscBusinessException("194310", "状态机原子服务结算主单状态转换异常");
        }
    }

    /**
     * 状态更新
     *
     * @param reqBO
     * @param newStatus
     * @param procKey
     * @param taskId
     */
    private void updateStatus(FscOrderStatusStartAtomReqBO reqBO, Integer newStatus, String procKey, String taskId) {
        // 创建对象
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The order id is the key that updateById uses to find the row.
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderFlowKey(procKey);
        fscOrderPo.setOrderState(newStatus);
        // createTimeStart is set to the time the process started, together with the flow key, the
        // state and the current task id.
        fscOrderPo.setCreateTimeStart(new Date());
        // The task id comes from the same first task as newStatus, so the stored state and task
        // stay paired.
        fscOrderPo.setTaskId(taskId);
        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * 日志记录
     *
     * @param reqBO
     */
    private void writeLog(FscOrderStatusStartAtomReqBO reqBO) {
        // 状态机原子服务关键操作日志保存服务
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        // requireNonNull makes an order flow that has no FscOrderFlowEnum entry fail with a
        // NullPointerException. By this point the process is already started and the order already
        // updated.
        fscLogOrdBusiPo.setBusiName(Objects.requireNonNull(FscOrderFlowEnum.getInstance(reqBO.getOrderFlow())).getDescr());
        // busiType keeps the raw orderFlow code, while busiName holds its enum descriptor.
        fscLogOrdBusiPo.setBusiType(reqBO.getOrderFlow());
        // The company, operator and org fields are copied from the request as given; since val
        // does not check them, they may be null.
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        fscLogOrdBusiPo.setCreateOperName(reqBO.getName());
        fscLogOrdBusiPo.setCreateOrgId(reqBO.getOrgId());
        fscLogOrdBusiPo.setCreateOrgName(reqBO.getOrgName());
        // The log time is taken separately from the time set in updateStatus, so the two may
        // differ slightly.
        fscLogOrdBusiPo.setCreateTime(new Date());
        fscLogOrdBusiPo.setFscOrderId(reqBO.getOrderId());
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);
    }

    @Autowired
    private ApproveRepository approveRepository;

    @Autowired
    private ProcessService processService;

    @Autowired
    private ProcessStartBuilder processStartBuilder;

    /**
     * It is WithInstance when the property is not set.
     */
    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    /**
     * The producer is injected by the bean name fscTodoSyncProvider, not by type.
     */
    @Resource(name = "fscTodoSyncProvider")
    private ProxyMessageProducer fscTodoSyncProvider;

    /**
     * The topic defaults to FSC_TODO_SYNC_TOPIC when the property is absent.
     */
    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;

    /**
     * The tag defaults to FSC_TODO_SYNC_TAG when the property is absent.
     */
    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;
}
