/*
 * Advances a settlement order one step through its workflow and mirrors the result in the
 * database. dealStatusFlow validates the request and loads the order by id and tenant. It then
 * completes the order's current workflow task with the request's parameter map as variables. If
 * the engine reports a next task, that task's step id becomes the order's new state and its task
 * id is stored on the order, after which a business log row and a state-change log row are
 * inserted. A missing order or an engine reply other than "0000" throws FscBusinessException
 * before any row is written.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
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
import com.zenronix.osworkflow.engine.runtime.TaskService;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 结算状态机原子服务公共服务实现类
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

    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    @Autowired
    private OsworkflowTaskCompleteAbilityService osworkflowTaskCompleteAbilityService;

    @Override
    public FscOrderStatusFlowAtomRspBO dealStatusFlow(FscOrderStatusFlowAtomReqBO reqBO) {
        // 1、入参验证
        val(reqBO);

        // 2、查询数据库订单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // Filtering on tenant as well as id means an id belonging to another tenant finds nothing;
        // only the first row returned is used.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            // 3、没有查询到对应数据，报异常
            throw new FscBusinessException("194309", "结算状态机没有查询到流程失败");
        }
        // The list is known to be non-empty here, so the following check only catches a null first
        // element.
        fscOrderPO = fscOrderPOS.get(0);

        if (null == fscOrderPO) {
            // 3、没有查询到对应数据，报异常
            throw new FscBusinessException("194309", "结算状态机没有查询到流程");
        }

        // 4、流程流转
        CompleteWithInstanceReqBO completeWithInstanceReqBO = new CompleteWithInstanceReqBO();
        // The task completed is the one stored on the order, so the order row must hold its
        // current task id; updateStatus replaces it with the next task's id, which keeps the chain
        // valid for the next call.
        completeWithInstanceReqBO.setTaskId(fscOrderPO.getTaskId());
        completeWithInstanceReqBO.setVariables(reqBO.getParamMap());
        completeWithInstanceReqBO.setSysTenantId(reqBO.getSysTenantId().toString());
        completeWithInstanceReqBO.setSysTenantName(reqBO.getSysTenantName());
        log.info("新流程流转入参:{}", JSON.toJSONString(completeWithInstanceReqBO));
        CompleteWithInstanceRespBO completeWithInstanceRespBO = osworkflowTaskCompleteAbilityService.completeWithInstance(completeWithInstanceReqBO);
        log.info("新流程流转出参:{}", JSON.toJSONString(completeWithInstanceRespBO));
        // For example, a reply code X with description Y produces the message "流程流转失败,异常编码【X】,Y"
        // under code "194309".
        if (!"0000".equals(completeWithInstanceRespBO.getRespCode())) {
            // 结算流程受理步骤的异常转换
            throw new FscBusinessException("194309", "流程流转失败,异常编码【" + completeWithInstanceRespBO.getRespCode() + "】," + completeWithInstanceRespBO.getRespDesc());
        }
        FscOrderStatusFlowAtomRspBO rspBO = new FscOrderStatusFlowAtomRspBO();
        // When the engine returns no next task, the order row and both logs are left untouched and
        // the response's newStatus is never set.
        if (!CollectionUtils.isEmpty(completeWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList())) {
            TaskInfo taskInfo = completeWithInstanceRespBO.getTaskInfoWithInst().getTaskInfoList().get(0);
            // Hutool's Convert.toInt yields null instead of throwing when the step id cannot be
            // converted; a step id of "30" becomes 30.
            Integer newStatus = Convert.toInt(taskInfo.getStepId());
            String taskId = taskInfo.getTaskId();
            // 更新状态机和taskId
            updateStatus(reqBO, newStatus, taskId);
            // 记录日志
            writeLog(reqBO, fscOrderPO, newStatus);

            rspBO.setNewStatus(newStatus);
        }

        return rspBO;
    }

    /**
     * 入参验证
     *
     * @param reqBO
     */
    private void val(FscOrderStatusFlowAtomReqBO reqBO) {
        // Both checks run before any database or workflow call and use code "191000".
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
     * 更新订单状态
     *
     * @param reqBO
     * @param newStatus
     */
    private void updateStatus(FscOrderStatusFlowAtomReqBO reqBO, Integer newStatus, String taskId) {
        // 更新订单状态
        FscOrderPO fscOrderPo = new FscOrderPO();
        // Each call builds a fresh PO keyed by order id and tenant; order state and task id come
        // from the engine's next task, and operator fields come from the request.
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderState(newStatus);
        // The user id is optional; it is stringified only when present, because calling toString
        // on null would throw.
        if (null != reqBO.getUserId()) {
            fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
        }
        fscOrderPo.setUpdateOperName(reqBO.getUserName());
        fscOrderPo.setUpdateTime(new Date());
        fscOrderPo.setUpdateTimeEnd(new Date());
        fscOrderPo.setTaskId(taskId);
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * 记录日志
     *
     * @param reqBO
     * @param fscOrderPO
     * @param newStatus
     */
    private void writeLog(FscOrderStatusFlowAtomReqBO reqBO, FscOrderPO fscOrderPO, Integer newStatus) {
        // 1、插入业务日志
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        // The business type comes from the stored order's orderFlow, not from the request, while
        // the operator, company and org fields are copied from the request as given.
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
        fscLogOrdBusiPo.setSysTenantId(reqBO.getSysTenantId());
        fscLogOrdBusiPo.setSysTenantName(reqBO.getSysTenantName());
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);

        // 2、插入状态变更日志
        FscOrdStateChgLogPO fscOrdStateChgLogPo = new FscOrdStateChgLogPO();
        fscOrdStateChgLogPo.setFscOrderId(fscOrderPO.getFscOrderId());
        // The old state is taken from the order as loaded, so a step from 10 to 20 is logged with
        // oldState 10 and newState 20.
        fscOrdStateChgLogPo.setOldState(fscOrderPO.getOrderState());
        fscOrdStateChgLogPo.setNewState(newStatus);
        fscOrdStateChgLogPo.setChgTime(new Date());
        // As in updateStatus, operId is set only when a user id was supplied.
        if (null != reqBO.getUserId()) {
            fscOrdStateChgLogPo.setOperId(reqBO.getUserId().toString());
        }
        fscOrdStateChgLogPo.setChgDesc(reqBO.getBusiName());
        fscOrdStateChgLogPo.setSysTenantId(reqBO.getSysTenantId());
        fscOrdStateChgLogPo.setSysTenantName(reqBO.getSysTenantName());
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);
    }
}
