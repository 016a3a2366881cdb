/*
 * Steps a settlement order's workflow back one step and mirrors the result onto the order.
 * dealBussiBackStep finds the order's newest unfinished FSC flow task and loads the order so its
 * current state is kept. It then asks the workflow service to go back from that task's step and
 * writes the first returned task's step id as the order state, logging the change. With no open
 * task it returns at once; a missing order or a non-"0000" workflow reply throws before the order
 * is updated.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.fsc.busibase.atom.api.FscBussiBackStepAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBussiBackStepAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBussiBackStepAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.osworkflow.ability.OsworkflowBackStepAbilityService;
import com.zenronix.osworkflow.ability.bo.BackToLastStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepRespBO;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import com.zenronix.osworkflow.ability.bo.TaskInfoWithInst;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBussiBackStepAtomServiceImpl implements FscBussiBackStepAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscBussiBackStepAtomServiceImpl.class);
    @Autowired
    private OsworkflowBackStepAbilityService osworkflowBackStepAbilityService;

    @Autowired
    private ApproveRepository approveRepository;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;

    @Autowired
    private FscOrdStateChgLogMapper fscOrdStateChgLogMapper;

    @Override
    public FscBussiBackStepAtomRspBO dealBussiBackStep(FscBussiBackStepAtomReqBO reqBO) {
        //查询当前环节
        FlowTaskInfoDo taskInstPo = getUocOrderTaskInstPo(reqBO);
        // No open task is not an error: an empty response without a code is returned and nothing
        // else runs.
        if (ObjectUtil.isNull(taskInstPo)) {
            log.info("没有查询到业务流当前环节信息");
            return new FscBussiBackStepAtomRspBO();
        }
        // The order is read before the rollback so a missing order fails before the workflow
        // moves, and so writeLog can record the state held before this call.
        FscOrderPO fscOrderPo = getFscOrderPo(reqBO);

        BackToLastStepRespBO backToLastStepRespBO = backToLastStep(taskInstPo);
        TaskInfoWithInst taskInfoWithInst = backToLastStepRespBO.getTaskInfoWithInst();
        List<TaskInfo> taskInfoList = taskInfoWithInst.getTaskInfoList();
        //更新状态
        if (CollectionUtil.isNotEmpty(taskInfoList)) {
            TaskInfo taskInfo = taskInfoList.get(0);
            updateStatus(reqBO, taskInfo);
            //记入日志
            writeLog(reqBO, fscOrderPo, taskInfo);
        }
        FscBussiBackStepAtomRspBO backStepAtomRspBO = new FscBussiBackStepAtomRspBO();
        backStepAtomRspBO.setRespCode("0000");
        backStepAtomRspBO.setRespDesc("成功");
        return backStepAtomRspBO;
    }

    /**
     * 查询订单信息
     * @param reqBO
     * @return
     */
    private FscOrderPO getFscOrderPo(FscBussiBackStepAtomReqBO reqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        // Both an empty result and a null first row throw 194309; when several rows match, the
        // first is taken.
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程失败");
        }
        fscOrderPO = fscOrderPOS.get(0);
        if (null == fscOrderPO) {
            throw new FscBusinessException("194309", "结算状态机没有查询到流程");
        }
        return fscOrderPO;
    }

    /**
     * 更新状态
     * @param reqBO
     * @param taskInfo
     */
    private void updateStatus(FscBussiBackStepAtomReqBO reqBO, TaskInfo taskInfo) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The step id is parsed as the new state, so a non-numeric step id makes Integer.valueOf
        // throw NumberFormatException.
        fscOrderPo.setOrderState(Integer.valueOf(taskInfo.getStepId()));
        if (null != reqBO.getUserId()) {
            fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
        }
        fscOrderPo.setUpdateOperName(reqBO.getUserName());
        fscOrderPo.setUpdateTime(new Date());
        fscOrderPo.setUpdateTimeEnd(new Date());
        // The new task id is stored so the order refers to the workflow's current task after the
        // rollback.
        fscOrderPo.setTaskId(taskInfo.getTaskId());
        //订单更新操作
        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * 调用流程中心回退上一个环节
     * @param taskInstPo
     * @return
     */
    private BackToLastStepRespBO backToLastStep(FlowTaskInfoDo taskInstPo) {
        BackToLastStepReqBO backToLastStepReqBO = new BackToLastStepReqBO();
        // The rollback starts from the open task's step code within its process instance; request
        // and reply are logged as JSON.
        backToLastStepReqBO.setStepId(taskInstPo.getStepCode());
        backToLastStepReqBO.setProcInstId(taskInstPo.getProcInstId());
        log.info("调用流程中心回退上一个环节入参：{}", JSON.toJSONString(backToLastStepReqBO));
        BackToLastStepRespBO backToLastStepRespBO = osworkflowBackStepAbilityService.backToLastStep(backToLastStepReqBO);
        log.info("调用流程中心回退上一个环节出参：{}", JSON.toJSONString(backToLastStepRespBO));
        // Any reply code other than "0000" becomes error 191036 carrying the workflow's
        // description.
        if (!"0000".equals(backToLastStepRespBO.getRespCode())) {
            throw new FscBusinessException("191036", "流程中心回退上一个环节失败: " + backToLastStepRespBO.getRespDesc());
        }
        return backToLastStepRespBO;
    }

    /**
     * Filters flow tasks by order id, order object type, the FSC center and finish tag NO, newest
     * first, and returns the first or null when none match.
     */
    private FlowTaskInfoDo getUocOrderTaskInstPo(FscBussiBackStepAtomReqBO reqBO) {
        FlowTaskQryDo uocOrderProcInstPo = new FlowTaskQryDo();
        uocOrderProcInstPo.setObjId(reqBO.getOrderId());
        uocOrderProcInstPo.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        uocOrderProcInstPo.setFinishTag(FscConstants.FinishTag.NO);
        uocOrderProcInstPo.setOrderBy("CREATE_TIME DESC");
        uocOrderProcInstPo.setCenterCode("FSC");
        List<FlowTaskInfoDo> uocOrderProcInstPos = approveRepository.queryFlowTask(uocOrderProcInstPo);
        return CollectionUtil.isEmpty(uocOrderProcInstPos) ? null : uocOrderProcInstPos.get(0);
    }

    /**
     * 写日志
     * @param reqBO
     * @param fscOrderPO
     * @param taskInfo
     */
    private void writeLog(FscBussiBackStepAtomReqBO reqBO, FscOrderPO fscOrderPO, TaskInfo taskInfo) {
        // Writes a business log named after the new step and typed by the order's flow, then a
        // state-change log from the order's earlier state to the new step id.
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        fscLogOrdBusiPo.setBusiName(taskInfo.getStepName());
        fscLogOrdBusiPo.setBusiType(fscOrderPO.getOrderFlow());
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        // The operator name here comes from getName, while updateStatus stores getUserName.
        fscLogOrdBusiPo.setCreateOperName(reqBO.getName());
        fscLogOrdBusiPo.setCreateOrgId(reqBO.getOrgId());
        fscLogOrdBusiPo.setCreateOrgName(reqBO.getOrgName());
        fscLogOrdBusiPo.setCreateTime(new Date());
        fscLogOrdBusiPo.setFscOrderId(reqBO.getOrderId());
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);
        FscOrdStateChgLogPO fscOrdStateChgLogPo = new FscOrdStateChgLogPO();
        fscOrdStateChgLogPo.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrdStateChgLogPo.setOldState(fscOrderPO.getOrderState());
        fscOrdStateChgLogPo.setNewState(Integer.valueOf(taskInfo.getStepId()));
        fscOrdStateChgLogPo.setChgTime(new Date());
        if (null != reqBO.getUserId()) {
            fscOrdStateChgLogPo.setOperId(reqBO.getUserId().toString());
        }
        // Step name and "backToLastStep" are joined without a separator, e.g. "Review" gives
        // "ReviewbackToLastStep".
        fscOrdStateChgLogPo.setChgDesc(taskInfo.getStepName()+"backToLastStep");
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);
    }

}
