/*
 * Records the outcome of a workflow step for an order in the local task tables and pushes the
 * matching to-do, done-item and notice messages to the member centre. dealTask works in fixed
 * phases: it finishes each completed task, applies approval results, inserts the next tasks with
 * their handler rows, removes pending pre-task and return-task instances, and finally reassigns a
 * task's handler. deleteProcTaskInst is shared by several phases: it copies matching open task
 * instances into the log table, deletes them and their handler rows, and appends a finish record
 * for each to the list that dealTask collects. To-do and notice messages go out only for approval
 * objects whose order flow maps to a to-do configuration row. Failures reported by those remote
 * calls are logged and do not stop the method.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.umc.service.todo.UmcQueryToDoListService;
import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListRspBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcTodoBo;
import com.zenronix.fsc.bo.FscCandidatesBO;
import com.zenronix.fsc.bo.FscFinishTaskInfoBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcTodoBo;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;
import com.zenronix.fsc.busibase.external.api.umc.DycUmcSendHaveDoneAtomService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSendTodoAtomService;
import com.zenronix.fsc.common.atom.api.FscComOrderApprovalAtomService;
import com.zenronix.fsc.common.atom.bo.FscComOrderApprovalAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscTaskDealBusiService;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTodoConfigMapper;
import com.zenronix.fsc.dao.UocApprovalObjMapper;
import com.zenronix.fsc.dao.UocAuditOrderMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstLogMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTodoConfigPO;
import com.zenronix.fsc.po.UocAuditOrderPo;
import com.zenronix.fsc.po.UocOrderTaskDealPo;
import com.zenronix.fsc.po.UocOrderTaskInstLogPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.dyc.oc.constants.UocDicConstant;
@Service
public class FscTaskDealBusiServiceImpl implements FscTaskDealBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscTaskDealBusiServiceImpl.class);
    /**
     * Handler rows per task instance: dealClass "1" marks a single assignee and "2" marks one of
     * several candidates.
     */
    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;

    /**
     * Task instance rows per order, keyed by order id and task instance id, with a finish tag
     * separating open from finished tasks.
     */
    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    /**
     * Receives a copy of each task instance row just before deleteProcTaskInst removes it.
     */
    @Autowired
    private UocOrderTaskInstLogMapper uocOrderTaskInstLogMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderApprovalAtomService fscComOrderApprovalAtomService;

    @Autowired
    private UocAuditOrderMapper uocAuditOrderMapper;

    /**
     * To-do configuration, looked up by approval flag, order flow and order state, which supplies
     * the to-do code, to-do name and notice code.
     */
    @Autowired
    private FscTodoConfigMapper fscTodoConfigMapper;

    @Autowired
    private FscUmcSendTodoAtomService fscUmcSendTodoAtomService;

    @Autowired
    private DycUmcSendHaveDoneAtomService dycUmcSendHaveDoneAtomService;

    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;

    @Autowired
    private FscNoticeSendExtService fscNoticeSendExtService;

    @Autowired
    private UmcQueryToDoListService umcQueryToDoListService;

    /**
     * Order-state value placed in every to-do configuration query in this class.
     */
    public static final Integer TO_AUDIT = 1009;

    @Override
    public FscTaskDealBusiRspBO dealTask(FscTaskDealBusiReqBO reqBO) {
        // Collects finish records, both for tasks completed in this request and for any open
        // instances that deleteProcTaskInst removes along the way.
        List<FscFinishTaskInfoBO> finishTaskInfoBos = new ArrayList<>();
        //处理已办任务信息
        if (!CollectionUtils.isEmpty(reqBO.getCompleteTaskInfos())) {
            // Completed tasks are handled one by one; an exception thrown for any of them aborts
            // the rest of dealTask, including the next-task phase.
            reqBO.getCompleteTaskInfos().forEach(completeTaskBo -> {
                UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
                uocOrderTaskInstPo.setOrderId(reqBO.getOrderId());
                uocOrderTaskInstPo.setTaskInstId(completeTaskBo.getTaskId());
                // Only the first matching row is used for the checks and values below.
                List<UocOrderTaskInstPo> uocOrderTaskInsts = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
                if (CollectionUtils.isEmpty(uocOrderTaskInsts)) {
                    // A task id with no instance for this order is rejected before anything is
                    // written.
                    throw new FscBusinessException("0000", "任务实例id(" + completeTaskBo.getTaskId() + ")不存在");
                }
                // Rejecting an already finished instance stops a repeated call from finishing the
                // same task twice and re-sending its messages.
                if (FscConstants.PROC_TASK_FINISHED.FINISHED.equals(uocOrderTaskInsts.get(0).getFinishTag())) {
                    throw new FscBusinessException("198888", "任务实例id(" + completeTaskBo.getTaskId() + ")已完结");
                }
                // The object type and id are overwritten from the stored instance, so the approval
                // checks below rely on what was saved, not on what the caller sent.
                completeTaskBo.setBusiObjType(uocOrderTaskInsts.get(0).getObjType());
                completeTaskBo.setBusiObjId(uocOrderTaskInsts.get(0).getObjId());
                // The update is keyed by the same order id and task id as the lookup and records
                // who finished the task, when, and with what result.
                UocOrderTaskInstPo updateSetPo = new UocOrderTaskInstPo();
                updateSetPo.setFinishTag(FscConstants.PROC_TASK_FINISHED.FINISHED);
                updateSetPo.setFinishTime(new Date());
                updateSetPo.setDealOperId(reqBO.getUserId() + "");
                updateSetPo.setDealOperName(reqBO.getName());
                updateSetPo.setDealResult(completeTaskBo.getDealResult());
                updateSetPo.setDealRemark(completeTaskBo.getDealRemark());
                UocOrderTaskInstPo updateWherePo = new UocOrderTaskInstPo();
                updateWherePo.setOrderId(reqBO.getOrderId());
                updateWherePo.setTaskInstId(completeTaskBo.getTaskId());
                uocOrderTaskInstMapper.updateBy(updateSetPo, updateWherePo);
                // The JSON round trip copies same-named properties of the completed task into a
                // finish record, which then gets the operator and the "FSC" centre.
                FscFinishTaskInfoBO bo = JSON.parseObject(JSON.toJSONString(completeTaskBo), FscFinishTaskInfoBO.class);
                bo.setDealOperId(reqBO.getUserId() + "");
                bo.setDealOperName(reqBO.getName());
                bo.setCenter("FSC");
                finishTaskInfoBos.add(bo);
                // When the step is complete, the other open instances of the same order at the
                // same process state are logged and deleted; this instance was already marked
                // finished above, so the NO_FINISHED filter leaves it out.
                if (completeTaskBo.getAuditStepFinish() != null && completeTaskBo.getAuditStepFinish()) {
                    UocOrderTaskInstPo nextStepInst = new UocOrderTaskInstPo();
                    nextStepInst.setOrderId(reqBO.getOrderId());
                    nextStepInst.setProcState(uocOrderTaskInsts.get(0).getProcState());
                    nextStepInst.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
                    deleteProcTaskInst(nextStepInst, finishTaskInfoBos);
                }
                // The approval outcome is applied only when the caller marks the whole flow
                // finished and the stored object is an approval.
                if (completeTaskBo.getFinish() != null && completeTaskBo.getFinish() && completeTaskBo.getBusiObjType().equals(FscConstants.OBJ_TYPE.APPROVE)) {
                    //处理审批结果
                    FscComOrderApprovalAtomReqBO fscComOrderApprovalAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderApprovalAtomReqBO.class);
                    fscComOrderApprovalAtomReqBO.setAuditResult(completeTaskBo.getDealResult());
                    fscComOrderApprovalAtomReqBO.setAuditAdvice(completeTaskBo.getDealRemark());
                    fscComOrderApprovalAtomService.dealOrderApproval(fscComOrderApprovalAtomReqBO);
                    //修改审批单状态,审批通过|| 审批不通过
                    UocAuditOrderPo auditSet = new UocAuditOrderPo();
                    // Only a result equal to PASS sets the audit order to passed; any other
                    // result, including null, sets it to rejected.
                    if (FscConstants.AuditResultFlagKey.PASS.equals(completeTaskBo.getDealResult())) {
                        auditSet.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_PASS.toString());
                    } else {
                        auditSet.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_REJECT.toString());
                    }
                    auditSet.setUpdateTime(new Date());
                    auditSet.setUpdateOperId(reqBO.getUserId() + "");
                    // The audit order is matched by order id and by the object id copied from the
                    // stored task instance.
                    UocAuditOrderPo auditWhere = new UocAuditOrderPo();
                    auditWhere.setOrderId(reqBO.getOrderId());
                    auditWhere.setAuditOrderId(completeTaskBo.getBusiObjId());
                    uocAuditOrderMapper.updateBy(auditSet, auditWhere);
                }
                // 调用已办待办接口
                if (completeTaskBo.getBusiObjType().equals(FscConstants.OBJ_TYPE.APPROVE)) {// 待审批
                    // 根据orderId查询fsc订单
                    FscOrderPO doneOrderPO = getFscOrderPO(reqBO.getOrderId());
                    // A null configuration, for invoice or pay-back flows or when no row matches,
                    // skips the done message.
                    FscTodoConfigPO doneToDoInfo = getToDoInfo(doneOrderPO);
                    if (null != doneToDoInfo) {
                        // 调用umc已办待办接口
                        sendTodoDone(reqBO, doneOrderPO.getOrderNo(), doneToDoInfo, completeTaskBo.getTaskId());
                    }
                }

            });
        }
        //处理下一节点任务信息
        List<FscTaskInfoBO> nextTaskInfos = reqBO.getNextTaskInfos();
        // Rows for the next tasks are gathered here and inserted in bulk after the loop, so to-do
        // and notice calls inside the loop run before the inserts.
        if (!CollectionUtils.isEmpty(nextTaskInfos)) {
            List<UocOrderTaskDealPo> saveDealList = new ArrayList<>();
            List<UocOrderTaskInstPo> saveList = new ArrayList<>();
            for (FscTaskInfoBO nextTaskInfo : nextTaskInfos) {
                UocOrderTaskInstPo taskBo = new UocOrderTaskInstPo();
                // Primary keys come from the shared Sequence generator rather than from the
                // database.
                taskBo.setId(Sequence.getInstance().nextId());
                taskBo.setOrderId(reqBO.getOrderId());
                taskBo.setTaskInstId(nextTaskInfo.getTaskId());
                taskBo.setObjId(nextTaskInfo.getBusiObjId());
                taskBo.setObjType(nextTaskInfo.getBusiObjType());
                taskBo.setProcState(nextTaskInfo.getStepId());
                taskBo.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
                taskBo.setFormUrl(nextTaskInfo.getFormUrl());
                taskBo.setProcDefId(nextTaskInfo.getProcDefId());
                taskBo.setProcInstId(nextTaskInfo.getProcInstId());
                taskBo.setTaskSignTag(nextTaskInfo.getTaskSignTag());
                taskBo.setCreateTime(new Date());
                // A missing sign tag defaults to an ordinary step task.
                if (taskBo.getTaskSignTag() == null) {
                    taskBo.setTaskSignTag(FscConstants.TASK_SING_TAG.TACHE_TASK);
                }
                saveList.add(taskBo);

                String assignee = nextTaskInfo.getAssignee();
                List<FscCandidatesBO> candidates = nextTaskInfo.getCandidates();
                // A non-blank assignee gets one handler row with dealClass "1"; its name is not
                // stored, unlike the candidate rows below.
                if (StringUtils.isNotBlank(assignee)) {
                    UocOrderTaskDealPo deal = new UocOrderTaskDealPo();
                    deal.setId(Sequence.getInstance().nextId());
                    deal.setTaskInstId(nextTaskInfo.getTaskId());
                    deal.setOrderId(reqBO.getOrderId());
                    deal.setObjId(nextTaskInfo.getBusiObjId());
                    deal.setObjType(nextTaskInfo.getBusiObjType());
                    deal.setDealId(assignee);
                    deal.setDealClass("1");
                    saveDealList.add(deal);
                }
                // Each candidate yields both a handler row with dealClass "2" and a notice
                // receiver, so the receiver list matches the candidate list one for one.
                List<FscNoticeReceiverBO> receiverBOS = new ArrayList<>();
                if (!CollectionUtils.isEmpty(candidates)) {
                    for (FscCandidatesBO candidate : candidates) {
                        UocOrderTaskDealPo deal = new UocOrderTaskDealPo();
                        deal.setId(Sequence.getInstance().nextId());
                        deal.setTaskInstId(nextTaskInfo.getTaskId());
                        deal.setOrderId(reqBO.getOrderId());
                        deal.setObjId(nextTaskInfo.getBusiObjId());
                        deal.setObjType(nextTaskInfo.getBusiObjType());
                        deal.setDealId(candidate.getCandidateId());
                        deal.setDealName(candidate.getCandidateName());
                        deal.setDealClass("2");
                        saveDealList.add(deal);

                        FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
                        fscNoticeReceiverBO.setReceiverId(candidate.getCandidateId());
                        fscNoticeReceiverBO.setReceiverName(candidate.getCandidateName());
                        receiverBOS.add(fscNoticeReceiverBO);
                    }
                    // To-do and notice messages go out only for approval objects with at least one
                    // candidate; the order and its configuration are fetched again for each such
                    // next task.
                    if (nextTaskInfo.getBusiObjType().equals(FscConstants.OBJ_TYPE.APPROVE)) {//待审批
                        //根据orderId查询fsc订单
                        FscOrderPO fscOrderPO = getFscOrderPO(reqBO.getOrderId());
                        FscTodoConfigPO toDoInfo = getToDoInfo(fscOrderPO);
                        // 调用umc待办接口
                        if (null != toDoInfo) {
                            // One to-do per candidate is created, keyed by this next task's id,
                            // which sendTodoDone later uses to close it.
                            sendTodo(candidates, fscOrderPO, toDoInfo, nextTaskInfo.getTaskId());
                        }
                        if (null != toDoInfo && !CollectionUtils.isEmpty(receiverBOS)) {
                            // 发送通知
                            sendNotice(fscOrderPO, toDoInfo, receiverBOS);
                        }
                    }
                }
            }
            // The handler insert is skipped when no task had an assignee or candidates; the
            // instance insert runs because the list holds one row per next task.
            if (!CollectionUtils.isEmpty(saveDealList)) {
                uocOrderTaskDealMapper.insertBatch(saveDealList);
            }
            uocOrderTaskInstMapper.insertBatch(saveList);
        }
        //处理前置任务
        if (StringUtils.isNotBlank(reqBO.getPreTaskId())) {
            UocOrderTaskInstPo preTaskInst = new UocOrderTaskInstPo();
            preTaskInst.setOrderId(reqBO.getOrderId());
            preTaskInst.setTaskInstId(reqBO.getPreTaskId());
            preTaskInst.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
            deleteProcTaskInst(preTaskInst, finishTaskInfoBos);
        }

        //处理回退任务
        if (StringUtils.isNotBlank(reqBO.getReturnTaskId())) {
            UocOrderTaskInstPo returnTaskInst = new UocOrderTaskInstPo();
            returnTaskInst.setOrderId(reqBO.getOrderId());
            returnTaskInst.setTaskInstId(reqBO.getReturnTaskId());
            returnTaskInst.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
            deleteProcTaskInst(returnTaskInst, finishTaskInfoBos);
        }

        // Reassignment runs only when a task id is given, and it requires at least one candidate;
        // only the first candidate is used.
        if (reqBO.getUpdateTaskCandidate() != null && org.springframework.util.StringUtils.hasText(reqBO.getUpdateTaskCandidate().getTaskId())) {
            //修改任务处理人
            FscCandidatesBO firstCandidate = reqBO.getUpdateTaskCandidate().getCandidates().get(0);
            UocOrderTaskDealPo set = new UocOrderTaskDealPo();
            set.setDealId(firstCandidate.getCandidateId());
            set.setDealName(firstCandidate.getCandidateName());
            // The filter holds only the task instance id, without the order id.
            UocOrderTaskDealPo where = new UocOrderTaskDealPo();
            where.setTaskInstId(reqBO.getUpdateTaskCandidate().getTaskId());
            uocOrderTaskDealMapper.updateBy(set, where);

            FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
            fscNoticeReceiverBO.setReceiverId(firstCandidate.getCandidateId());
            fscNoticeReceiverBO.setReceiverName(firstCandidate.getCandidateName());
            List<FscNoticeReceiverBO> receiverBOS = Collections.singletonList(fscNoticeReceiverBO);
            //根据orderId查询fsc订单
            FscOrderPO fscOrderPO = getFscOrderPO(reqBO.getOrderId());
            // This lookup builds the same query as getToDoInfo with an order; only a notice is
            // sent here, no new to-do.
            FscTodoConfigPO toDoInfo= getFscTodoInfoByFscOrder(fscOrderPO);
            // 发送通知
            if (null != toDoInfo) {
                sendNotice(fscOrderPO, toDoInfo, receiverBOS);
            }
        }
        // Success is reported once every phase has run; messaging failures were only logged on the
        // way.
        FscTaskDealBusiRspBO rspBO = new FscTaskDealBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("任务处理成功");
        return rspBO;
    }


    /**
     * 查询待办配置
     *
     * @param fscOrderPO
     * @return
     */
    private FscTodoConfigPO getFscTodoInfoByFscOrder(FscOrderPO fscOrderPO) {
        // Maps the order flow to a configuration query: PAY and PL_SERVICE_FEE map to themselves,
        // INVOICE and PAY_BACK return null at once, and any other flow, including null, falls to
        // MONTH_SERVICE_FEE.
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setIsApproval(1);
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {// 结算付款单
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {// 平台服务费 确认单
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        } else if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.PAY_BACK.equals(fscOrderPO.getOrderFlow())) {
            return null; // 不做处理
        } else {// 交易服务费 确认单
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }
        // 待审批
        fscTodoConfigPO.setOrderState(TO_AUDIT);
        // Callers treat a null result as "send nothing".
        return fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
    }

    /**
     * Clears open task instances matching the given example: it logs them, deletes them and their
     * handler rows, then reports each one as finished.
     */
    private void deleteProcTaskInst(UocOrderTaskInstPo uocOrderTaskInstPo,
                                    List<FscFinishTaskInfoBO> finishTaskInfoBos) {
        // Nothing happens when no instance matches, so a missing pre-task or return task is
        // ignored quietly.
        List<UocOrderTaskInstPo> taskInsts = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
        if (!CollectionUtils.isEmpty(taskInsts)) {
            // The JSON round trip copies each instance into a log row by matching property names;
            // the log is written before the deletes.
            List<UocOrderTaskInstLogPo> uocOrderTaskInstLogPos = JSON.parseArray(JSON.toJSONString(taskInsts), UocOrderTaskInstLogPo.class);
            uocOrderTaskInstLogMapper.insertBatch(uocOrderTaskInstLogPos);
            List<Long> ids = new ArrayList<>();
            taskInsts.forEach(uocOrderTaskInst -> {
                ids.add(uocOrderTaskInst.getId());
            });
            UocOrderTaskInstPo where = new UocOrderTaskInstPo();
            where.setOrderId(uocOrderTaskInstPo.getOrderId());
            where.setIds(ids);
            // Instances are deleted by their primary keys, scoped to the order.
            uocOrderTaskInstMapper.deleteProcTaskInstByIds(where);
            UocOrderTaskDealPo where1 = new UocOrderTaskDealPo();
            List<String> taskIds = new ArrayList<>();
            taskInsts.forEach(uocOrderTaskInst -> {
                taskIds.add(uocOrderTaskInst.getTaskInstId());
            });
            where1.setOrderId(uocOrderTaskInstPo.getOrderId());
            where1.setTaskInstIds(taskIds);
            // Handler rows are matched by task instance id within the order, so assignee and
            // candidate rows of every removed task go too.
            uocOrderTaskDealMapper.deleteProcTaskInstByIds(where1);

            // Finish records take the deal result, remark and operator stored on each instance at
            // the time of deletion.
            taskInsts.forEach(taskInst -> {
                FscFinishTaskInfoBO bo = new FscFinishTaskInfoBO();
                bo.setProcInstId(taskInst.getProcInstId());
                bo.setTaskId(taskInst.getTaskInstId());
                bo.setBusiObjId(taskInst.getObjId());
                bo.setBusiObjType(taskInst.getObjType());
                bo.setDealResult(taskInst.getDealResult());
                bo.setDealRemark(taskInst.getDealRemark());
                bo.setDealOperId(taskInst.getDealOperId());
                bo.setDealOperName(taskInst.getDealOperName());
                bo.setCenter("FSC");
                finishTaskInfoBos.add(bo);
            });
        }
    }

    /**
     * Uses the same flow-to-configuration mapping as getFscTodoInfoByFscOrder and returns null for
     * invoice and pay-back orders, so those flows never get to-do messages.
     */
    private FscTodoConfigPO getToDoInfo(FscOrderPO fscOrderPO) {
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setIsApproval(1);
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {// 结算付款单
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {// 平台服务费 确认单
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        } else if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.PAY_BACK.equals(fscOrderPO.getOrderFlow())) {
            return null; // 不处理
        } else {// 交易服务费 确认单
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }
        // 待审批
        fscTodoConfigPO.setOrderState(TO_AUDIT);
        return fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
    }

    /**
     * Builds one to-do per candidate. The task id is used as both busiId and businessUnid, the
     * name is the configured to-do name plus "-" and the order number, and the link suffix carries
     * the fsc order id.
     */
    private void sendTodo(List<FscCandidatesBO> candidates, FscOrderPO fscOrderPO,
                          FscTodoConfigPO fscTodoConfigPO, String taskId)  {
        FscUmcSendTodoReqBo fscUmcSendTodoReqBo = new FscUmcSendTodoReqBo();


        List<FscUmcTodoBo> fscUmcTodoBos = candidates.stream().map(fscCandidatesBO -> {
            FscUmcTodoBo fscUmcTodoBo = new FscUmcTodoBo();
            fscUmcTodoBo.setBusiId(taskId);
            fscUmcTodoBo.setTodoName(fscTodoConfigPO.getTodoName() + "-" + fscOrderPO.getOrderNo());
            fscUmcTodoBo.setTodoItemCode(fscTodoConfigPO.getTodoCode());
            fscUmcTodoBo.setUrlSuffix("?fscOrderId=" + fscOrderPO.getFscOrderId());
            // The creator is fixed to id "1" with the system administrator name instead of the
            // acting user.
            fscUmcTodoBo.setCreateOperId("1");
            fscUmcTodoBo.setCreateOperName("系统管理员");
            fscUmcTodoBo.setCandidateOperId(fscCandidatesBO.getCandidateId());
            fscUmcTodoBo.setCandidateOperName(fscCandidatesBO.getCandidateName());
            fscUmcTodoBo.setBusinessUnid(taskId);
            return fscUmcTodoBo;
        }).collect(Collectors.toList());

        fscUmcSendTodoReqBo.setTodoList(fscUmcTodoBos);

        // 调用接口
        FscUmcSendTodoRspBo fscUmcSendTodoRspBo = fscUmcSendTodoAtomService.sendTodo(fscUmcSendTodoReqBo);
        // A non-"0000" response is logged as an error and not thrown, so task processing
        // continues.
        if (!"0000".equals(fscUmcSendTodoRspBo.getRespCode())) {
            log.error("发送会员待办失败：{}", JSON.toJSONString(fscUmcSendTodoRspBo));
        }
    }

    /**
     * 调用已办待办接口
     *
     * @param reqBO reqbo
     */
    private void sendTodoDone(FscTaskDealBusiReqBO reqBO, String fscOrderNo,
                              FscTodoConfigPO fscTodoConfigPO, String taskId){
        // Closes the to-do for this task by task id and configured to-do code on behalf of the
        // acting user, then also closes any matching reminder to-do.
        FscUmcSendHaveDoneReqBo fscUmcSendHaveDoneReqBo = new FscUmcSendHaveDoneReqBo();
        fscUmcSendHaveDoneReqBo.setBusiId(taskId);
        fscUmcSendHaveDoneReqBo.setTodoItemCode(fscTodoConfigPO.getTodoCode());
        fscUmcSendHaveDoneReqBo.setOperUserId(Convert.toStr(reqBO.getUserId()));
        fscUmcSendHaveDoneReqBo.setOperUserName(reqBO.getUserName());
        fscUmcSendHaveDoneReqBo.setBusinessUnid(taskId);
        FscUmcSendHaveDoneRspBo fscUmcSendHaveDoneRspBo = dycUmcSendHaveDoneAtomService.sendHaveDone(fscUmcSendHaveDoneReqBo);
        if (!"0000".equals(fscUmcSendHaveDoneRspBo.getRespCode())) {
            log.error("发送会员已办失败：{}", JSON.toJSONString(fscUmcSendHaveDoneRspBo));
        }
        // 查询催办待办
        sendTodoDoneCB(reqBO, fscTodoConfigPO,taskId);

    }

    /**
     * 查询催办待办
     *
     * @param reqBO         request
     * @param fscTodoConfigPO 待办配置
     */
    private void sendTodoDoneCB(FscTaskDealBusiReqBO reqBO, FscTodoConfigPO fscTodoConfigPO,String taskId) {
        // Finds a reminder to-do for the acting user and this task and marks it done.
        UmcQueryToDoListReqBo umcQueryToDoListReqBo = new UmcQueryToDoListReqBo();
        umcQueryToDoListReqBo.setCandidateOperId(Convert.toStr(reqBO.getUserId()));
        // 根据待办类型编码查询对应催办待办
        if (FscConstants.MemWaitDoneType.PENDING_APPLICATION_PAYMENT_FORM.getCode().equals(fscTodoConfigPO.getTodoCode())) {
            umcQueryToDoListReqBo.setTodoItemCode(FscConstants.MemWaitDoneType.PENDING_APPLICATION_PAYMENT_FORM_CB.getCode());
        } else if (FscConstants.MemWaitDoneType.PENDING_APPROVAL_TRANSACTION_SERVICE_FEE.getCode().equals(fscTodoConfigPO.getTodoCode())) {
            umcQueryToDoListReqBo.setTodoItemCode(FscConstants.MemWaitDoneType.PENDING_APPROVAL_TRANSACTION_SERVICE_FEE_CB.getCode());
        } else {
            umcQueryToDoListReqBo.setTodoItemCode(FscConstants.MemWaitDoneType.PENDING_APPROVAL_PLATFORM_SERVICE_FEE_CB.getCode());
        }
        // 根据业务主键信息来区分
        umcQueryToDoListReqBo.setBusiId(taskId);
        // The query is narrowed by candidate, reminder code and task id; its full response is
        // logged at info level.
        UmcQueryToDoListRspBo umcQueryToDoListRspBo = umcQueryToDoListService.queryToDoList(umcQueryToDoListReqBo);
        log.info("查询催办待办出参:{}", JSON.toJSONString(umcQueryToDoListRspBo));
        // 调用发送会员已办接口
        if (!CollectionUtils.isEmpty(umcQueryToDoListRspBo.getRows())) {
            // Only the first row returned is closed.
            UmcTodoBo umcTodoBo = umcQueryToDoListRspBo.getRows().get(0);
            FscUmcSendHaveDoneReqBo fscUmcSendHaveDoneReqBo = new FscUmcSendHaveDoneReqBo();
            fscUmcSendHaveDoneReqBo.setBusiId(taskId);
            fscUmcSendHaveDoneReqBo.setTodoItemCode(umcTodoBo.getTodoItemCode());
            fscUmcSendHaveDoneReqBo.setOperUserId(Convert.toStr(reqBO.getUserId()));
            fscUmcSendHaveDoneReqBo.setOperUserName(reqBO.getName());
            fscUmcSendHaveDoneReqBo.setBusinessUnid(taskId);
            FscUmcSendHaveDoneRspBo fscUmcSendHaveDoneRspBo = dycUmcSendHaveDoneAtomService.sendHaveDone(fscUmcSendHaveDoneReqBo);
            if (!"0000".equals(fscUmcSendHaveDoneRspBo.getRespCode())) {
                log.error("发送会员催交已办失败：{}", JSON.toJSONString(fscUmcSendHaveDoneRspBo));
            }
        }

    }

    /**
     * 发送通知
     *
     * @param fscOrderPO    订单
     * @param fscTodoConfigPO 配置
     */
    private void sendNotice(FscOrderPO fscOrderPO, FscTodoConfigPO fscTodoConfigPO,
                            List<FscNoticeReceiverBO> receiverBOS) {
        // Sends the configured notice to the given receivers with a fixed system sender; the data
        // payload is a JSON object holding fscOrderId and fscOrderNo.
        FscNoticeSendExtReqBo fscNoticeSendExtReqBo = new FscNoticeSendExtReqBo();
        fscNoticeSendExtReqBo.setTaskCode(fscTodoConfigPO.getNoticeCode());
        fscNoticeSendExtReqBo.setSendId("1");
        fscNoticeSendExtReqBo.setSendName("系统管理员");
        fscNoticeSendExtReqBo.setReceivers(receiverBOS);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fscOrderId", fscOrderPO.getFscOrderId());
        jsonObject.put("fscOrderNo", fscOrderPO.getOrderNo());
        fscNoticeSendExtReqBo.setData(jsonObject.toJSONString());
        FscNoticeSendExtRspBo fscNoticeSendExtRspBo = fscNoticeSendExtService.sendNotice(fscNoticeSendExtReqBo);
        // Failures are logged with the response description and not thrown.
        if (!"0000".equals(fscNoticeSendExtRspBo.getRespCode())) {
            log.error("发送通知失败：{}", fscNoticeSendExtRspBo.getRespDesc());
        }
    }

    /**
     * 根据FscOrderId查询fsc订单
     *
     * @param fscOrderId 订单
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        // Looks up the order by its fscOrderId field; in this class callers pass the request's
        // orderId.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        return fscOrderPO;
    }

    /**
     * Selects the configuration from a process definition key: "FSC_SERVICE_FREE_AUDIT" maps to
     * PL_SERVICE_FEE, "FSC_PL_FREE_AUDIT" to MONTH_SERVICE_FEE, and any other key, including null,
     * to PAY.
     */
    private FscTodoConfigPO getToDoInfo(String procDefKey) {
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setIsApproval(1);
        if ("FSC_SERVICE_FREE_AUDIT".equals(procDefKey)) {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        } else if ("FSC_PL_FREE_AUDIT".equals(procDefKey)) {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        } else {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        }
        fscTodoConfigPO.setOrderState(TO_AUDIT);
        return fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
    }

    /**
     * Flow repository used by dealPreOrRecallTask to register a task joined in front of an
     * existing one.
     */
    @Autowired
    private ApproveRepository approveRepository;

    /**
     * 处理前加签或者撤回
     *
     * @param nextTaskInfo
     * @param preTaskId
     */
    private void dealPreOrRecallTask(FscTaskInfoBO nextTaskInfo, String preTaskId) {
        //前加签
        FlowTaskHandleDo flowTaskHandleDo = new FlowTaskHandleDo();
        // Builds a flow task that links the old task id to the new task and its process. The
        // process type is "APPROVE" for approval objects and "BUSINESS" otherwise, and a missing
        // sign tag defaults to the step-task tag.
        flowTaskHandleDo.setCenterCode("FSC");
        //原任务id
        flowTaskHandleDo.setOldTaskInstId(preTaskId);
        flowTaskHandleDo.setTaskInstId(nextTaskInfo.getTaskId());
        flowTaskHandleDo.setProcInstId(nextTaskInfo.getProcInstId());
        flowTaskHandleDo.setProcName(nextTaskInfo.getProcDefName());
        flowTaskHandleDo.setProcDefKey(nextTaskInfo.getProcDefKey());
        if (FscConstants.OBJ_TYPE.APPROVE.equals(nextTaskInfo.getBusiObjType())) {
            flowTaskHandleDo.setProcType("APPROVE");
        } else {
            flowTaskHandleDo.setProcType("BUSINESS");
        }
        flowTaskHandleDo.setObjId(nextTaskInfo.getBusiObjId());
        flowTaskHandleDo.setObjType(nextTaskInfo.getBusiObjType());
        flowTaskHandleDo.setTaskSignTag(nextTaskInfo.getTaskSignTag());
        if (flowTaskHandleDo.getTaskSignTag() == null) {
            flowTaskHandleDo.setTaskSignTag(UocDicConstant.TASK_SING_TAG.TACHE_TASK);
        }
        flowTaskHandleDo.setStepCode(nextTaskInfo.getStepId());
        List<FscCandidatesBO> candidates = nextTaskInfo.getCandidates();
        // Requires at least one candidate; only the first becomes the task user.
        FscCandidatesBO uocCandidatesBO = candidates.get(0);
        //待办任务
        flowTaskHandleDo.setTaskUserId(Long.valueOf(uocCandidatesBO.getCandidateId()));
        flowTaskHandleDo.setTaskUserName(uocCandidatesBO.getCandidateName());
        approveRepository.beforeJoinFlowTask(flowTaskHandleDo);
    }

    /**
     * 生成撤回信息并添加
     *
     * @param reqBO
     */

    private void dealRecall(FscTaskDealBusiReqBO reqBO) {
        // A missing order id is logged and the method returns without touching the flow.
        if (ObjectUtil.isNull(reqBO.getOrderId())) {
            log.error("处理撤回任务失败, 入参对象属性[orderId]为空");
            return;
        }

        List<FscTaskInfoBO> recallTaskInfos = reqBO.getRecallTaskInfos();
        // Requires non-empty next-task and recall-task lists; only the first entry of each is
        // used, pairing the first recalled task id with the first next task.
        FscTaskInfoBO nextTaskInfo = reqBO.getNextTaskInfos().get(0);
        dealPreOrRecallTask(nextTaskInfo,recallTaskInfos.get(0).getTaskId());

    }
}
