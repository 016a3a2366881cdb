/*
 * Records the outcome of workflow task steps for a settlement order and keeps the local task
 * tables in line with them. dealTask first closes each completed task instance. It can clear the
 * rest of that step and, when the process ends, pass the decision to the order approval service
 * and close the audit order. It then inserts the next task instances with their assignee and
 * candidate handler rows, removes any named previous or returned task, and can reassign a task's
 * handler. deleteProcTaskInst is the shared removal path: it copies rows to the log table before
 * deleting instances and their handler rows.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCandidatesBO;
import com.zenronix.fsc.bo.FscFinishTaskInfoBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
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
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscTaskDealBusiServiceImpl implements FscTaskDealBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscTaskDealBusiServiceImpl.class);
    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;
    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;
    @Autowired
    private UocOrderTaskInstLogMapper uocOrderTaskInstLogMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderApprovalAtomService fscComOrderApprovalAtomService;
    @Autowired
    private UocAuditOrderMapper uocAuditOrderMapper;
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
    /**
     * 待审核
     */
    public static final Integer TO_AUDIT = 1009;

    @Override
    public FscTaskDealBusiRspBO dealTask(FscTaskDealBusiReqBO reqBO) {
        // Gathers a record for each task closed or removed during this call; deleteProcTaskInst
        // appends to the same list.
        List<FscFinishTaskInfoBO> finishTaskInfoBos = new ArrayList<>();

        if (!CollectionUtils.isEmpty(reqBO.getCompleteTaskInfos())) {
            reqBO.getCompleteTaskInfos().forEach(completeTaskBo -> {
                UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
                uocOrderTaskInstPo.setOrderId(reqBO.getOrderId());
                uocOrderTaskInstPo.setTaskInstId(completeTaskBo.getTaskId());
                // The lookup uses order id and task instance id together, so a task id that
                // belongs to another order is reported as missing.
                List<UocOrderTaskInstPo> uocOrderTaskInsts = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
                if (CollectionUtils.isEmpty(uocOrderTaskInsts)) {
                    throw new FscBusinessException("0000", "任务实例id(" + completeTaskBo.getTaskId() + ")不存在");
                }

                // Only the first match is checked. A finished task aborts the call with an
                // exception, and tasks handled earlier in this loop have already been updated by
                // then.
                if (FscConstants.PROC_TASK_FINISHED.FINISHED.equals(uocOrderTaskInsts.get(0).getFinishTag())) {
                    throw new FscBusinessException("198888", "任务实例id(" + completeTaskBo.getTaskId() + ")已完结");
                }
                // Copies the stored business object onto the incoming task, so the audit order key
                // used further down comes from the database, not from the caller.
                completeTaskBo.setBusiObjType(uocOrderTaskInsts.get(0).getObjType());
                completeTaskBo.setBusiObjId(uocOrderTaskInsts.get(0).getObjId());
                UocOrderTaskInstPo updateSetPo = new UocOrderTaskInstPo();
                updateSetPo.setFinishTag(FscConstants.PROC_TASK_FINISHED.FINISHED);
                updateSetPo.setFinishTime(new Date());
                updateSetPo.setDealOperId(reqBO.getUserId() + "");
                updateSetPo.setDealOperName(reqBO.getName());
                updateSetPo.setDealResult(completeTaskBo.getDealResult());
                updateSetPo.setDealRemark(completeTaskBo.getDealRemark());
                // A missing result is stored as 0 with an approval remark, the same values the
                // automatic-approval branch below writes back onto the task.
                if (completeTaskBo.getDealResult() == null) {
                    updateSetPo.setDealResult(0);
                    updateSetPo.setDealRemark("同意");
                }

                // The update matches on order id and task id only, so every row sharing both is
                // marked finished.
                UocOrderTaskInstPo updateWherePo = new UocOrderTaskInstPo();
                updateWherePo.setOrderId(reqBO.getOrderId());
                updateWherePo.setTaskInstId(completeTaskBo.getTaskId());
                uocOrderTaskInstMapper.updateBy(updateSetPo, updateWherePo);

                // The JSON round trip copies same-named fields from the completed task into a
                // finish record; the operator fields are then set from the request.
                FscFinishTaskInfoBO bo = JSON.parseObject(JSON.toJSONString(completeTaskBo), FscFinishTaskInfoBO.class);
                bo.setDealOperId(reqBO.getUserId() + "");
                bo.setDealOperName(reqBO.getUserName());
                bo.setCenter("FSC");
                finishTaskInfoBos.add(bo);

                // 审核步骤完成
                if (completeTaskBo.getAuditStepFinish() != null && completeTaskBo.getAuditStepFinish()) {
                    //删除同一环节的其它未完成任务
                    UocOrderTaskInstPo taskInstSet = new UocOrderTaskInstPo();
                    // Targets every still-unfinished instance of this order in the same process
                    // state as the closed task. The closed task is not among them because it was
                    // marked finished above.
                    taskInstSet.setOrderId(reqBO.getOrderId());
                    taskInstSet.setProcState(uocOrderTaskInsts.get(0).getProcState());
                    taskInstSet.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);

                    deleteProcTaskInst(taskInstSet, finishTaskInfoBos);
                }

                // 流程结束时关闭审批及审批单
                if (completeTaskBo.getFinish() != null && completeTaskBo.getFinish()) {
                    //查询订单
                    FscOrderPO fscOrderPo = new FscOrderPO();
                    fscOrderPo.setFscOrderId(reqBO.getOrderId());
                    // The loaded order is read only in the no-result branch below.
                    FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
                    //关闭审批
                    FscComOrderApprovalAtomReqBO fscComOrderApprovalAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscComOrderApprovalAtomReqBO.class);
                    fscComOrderApprovalAtomReqBO.setAuditResult(completeTaskBo.getDealResult());
                    fscComOrderApprovalAtomReqBO.setAuditAdvice(completeTaskBo.getDealRemark());
                    // Task results are turned into approval codes. 0 becomes 1, 1 becomes 3, null
                    // becomes 1, and any other value is passed on unchanged.
                    if (completeTaskBo.getDealResult() != null && completeTaskBo.getDealResult() == 0) {
                        fscComOrderApprovalAtomReqBO.setAuditResult(1); // 同意
                    }

                    // 审核结果是拒绝（1）时转为3
                    if (completeTaskBo.getDealResult() != null && completeTaskBo.getDealResult() == 1) {
                        fscComOrderApprovalAtomReqBO.setAuditResult(3);
                    }
                    // With no result the step counts as an automatic approval. The order's flow,
                    // state, amount and record are supplied, and the operator becomes a fixed
                    // system user with id 1. The task is rewritten to result 0, so the audit order
                    // below is judged as for an explicit 0.
                    if (completeTaskBo.getDealResult() == null) {
                        fscComOrderApprovalAtomReqBO.setAuditResult(1);
                        fscComOrderApprovalAtomReqBO.setAuditAdvice("同意");
                        fscComOrderApprovalAtomReqBO.setOrderFlow(fscOrderMapperModelBy.getOrderFlow());
                        fscComOrderApprovalAtomReqBO.setOrderState(fscOrderMapperModelBy.getOrderState());
                        fscComOrderApprovalAtomReqBO.setActualAmount(fscOrderMapperModelBy.getActualAmount());
                        fscComOrderApprovalAtomReqBO.setFscOrder(fscOrderMapperModelBy);
                        fscComOrderApprovalAtomReqBO.setUserId(1L);
                        fscComOrderApprovalAtomReqBO.setUserName("相同审批人自动通过");
                        completeTaskBo.setDealResult(0);
                        completeTaskBo.setDealRemark("同意");
                    }
                    // The approval is forwarded before the audit order is closed, so an exception
                    // here leaves the audit order unchanged.
                    fscComOrderApprovalAtomService.dealOrderApproval(fscComOrderApprovalAtomReqBO);
                    //关闭审批单
                    UocAuditOrderPo auditSet = new UocAuditOrderPo();
                    // Any result other than PASS, including values the mapping above passed
                    // through, closes the audit order as rejected.
                    if (FscConstants.AuditResultFlagKey.PASS.equals(completeTaskBo.getDealResult())) {
                        auditSet.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_PASS.toString());
                    } else {
                        auditSet.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_REJECT.toString());
                    }
                    auditSet.setUpdateTime(new Date());
                    auditSet.setUpdateOperId(reqBO.getUserId() + "");
                    UocAuditOrderPo auditWhere = new UocAuditOrderPo();
                    auditWhere.setOrderId(reqBO.getOrderId());
                    // busiObjId was filled from the stored task instance above, so it names the
                    // audit order linked to that task.
                    auditWhere.setAuditOrderId(completeTaskBo.getBusiObjId());
                    uocAuditOrderMapper.updateBy(auditSet, auditWhere);

                }

            });
        }

        List<FscTaskInfoBO> nextTaskInfos = reqBO.getNextTaskInfos();
        if (!CollectionUtils.isEmpty(nextTaskInfos)) {
            List<UocOrderTaskDealPo> saveDealList = new ArrayList<>();
            List<UocOrderTaskInstPo> saveList = new ArrayList<>();
            for (FscTaskInfoBO nextTaskInfo : nextTaskInfos) {
                UocOrderTaskInstPo taskBo = new UocOrderTaskInstPo();
                // Every task instance and every handler row takes its own id from the shared
                // sequence generator.
                taskBo.setId(Sequence.getInstance().nextId());
                taskBo.setOrderId(reqBO.getOrderId());
                taskBo.setTaskInstId(nextTaskInfo.getTaskId());
                taskBo.setObjId(nextTaskInfo.getBusiObjId());
                taskBo.setObjType(nextTaskInfo.getBusiObjType());
                // The step id is stored as the process state, which is the field the step-finish
                // cleanup above matches on.
                taskBo.setProcState(nextTaskInfo.getStepId());
                taskBo.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
                taskBo.setFormUrl(nextTaskInfo.getFormUrl());
                taskBo.setProcDefId(nextTaskInfo.getProcDefId());
                taskBo.setProcInstId(nextTaskInfo.getProcInstId());
                taskBo.setTaskSignTag(nextTaskInfo.getTaskSignTag());
                taskBo.setCreateTime(new Date());
                // Falls back to the step-task sign tag when the caller leaves it empty.
                if (taskBo.getTaskSignTag() == null) {
                    taskBo.setTaskSignTag(FscConstants.TASK_SING_TAG.TACHE_TASK);
                }
                saveList.add(taskBo);

                String assignee = nextTaskInfo.getAssignee();
                List<FscCandidatesBO> candidates = nextTaskInfo.getCandidates();
                // An assignee gets a handler row of class 1 and each candidate gets a row of class
                // 2. A task may have both, either or neither.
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
                }


            }
            // Handler rows are inserted only when some exist. Task instances are always inserted,
            // since each next task adds one.
            if (!CollectionUtils.isEmpty(saveDealList)) {
                uocOrderTaskDealMapper.insertBatch(saveDealList);
            }

            uocOrderTaskInstMapper.insertBatch(saveList);

        }

        // A named previous task and a named returned-to task are removed only while still
        // unfinished, and deleteProcTaskInst keeps a log copy of each.
        if (StringUtils.isNotBlank(reqBO.getPreTaskId())) {
            UocOrderTaskInstPo preTaskInst = new UocOrderTaskInstPo();
            preTaskInst.setOrderId(reqBO.getOrderId());
            preTaskInst.setTaskInstId(reqBO.getPreTaskId());
            preTaskInst.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
            deleteProcTaskInst(preTaskInst, finishTaskInfoBos);
        }
        if (StringUtils.isNotBlank(reqBO.getReturnTaskId())) {
            UocOrderTaskInstPo returnTaskInst = new UocOrderTaskInstPo();
            returnTaskInst.setOrderId(reqBO.getOrderId());
            returnTaskInst.setTaskInstId(reqBO.getReturnTaskId());
            returnTaskInst.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
            deleteProcTaskInst(returnTaskInst, finishTaskInfoBos);
        }

        // Every handler row of the named task is given the first candidate in the list, so the
        // list must hold at least one entry. The match uses the task instance id alone, not the
        // order id.
        if (reqBO.getUpdateTaskCandidate() != null && org.springframework.util.StringUtils.hasText(reqBO.getUpdateTaskCandidate().getTaskId())) {
            FscCandidatesBO candidate = reqBO.getUpdateTaskCandidate().getCandidates().get(0);
            UocOrderTaskDealPo set = new UocOrderTaskDealPo();
            set.setDealId(candidate.getCandidateId());
            set.setDealName(candidate.getCandidateName());
            UocOrderTaskDealPo where = new UocOrderTaskDealPo();
            where.setTaskInstId(reqBO.getUpdateTaskCandidate().getTaskId());
            uocOrderTaskDealMapper.updateBy(set, where);
        }


        // This response always reports success; a failure reaches the caller only as a thrown
        // exception.
        FscTaskDealBusiRspBO rspBO = new FscTaskDealBusiRspBO();

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("任务处理成功");

        return rspBO;
    }

    /**
     * Removes the task instances matching the filter, along with their handler rows. It logs
     * copies first, then deletes instances by primary id and handler rows by task instance id.
     * Last, it appends a finish record for each removed instance, carrying its stored result and
     * operator. Nothing happens when no row matches.
     */
    private void deleteProcTaskInst(UocOrderTaskInstPo uocOrderTaskInstWhere, List<FscFinishTaskInfoBO> finishTaskInfoBos) {
        List<UocOrderTaskInstPo> taskInsts = uocOrderTaskInstMapper.getList(uocOrderTaskInstWhere);
        if (!CollectionUtils.isEmpty(taskInsts)) {
            // JSON copies same-named columns into log objects, so the log holds the instance as it
            // was just before deletion.
            List<UocOrderTaskInstLogPo> uocOrderTaskInstLogPos = JSON.parseArray(JSON.toJSONString(taskInsts), UocOrderTaskInstLogPo.class);
            uocOrderTaskInstLogMapper.insertBatch(uocOrderTaskInstLogPos);

            List<Long> ids = new ArrayList<>();
            // The deletes use the ids of the rows just read, so they remove exactly the rows that
            // were logged.
            taskInsts.forEach(uocOrderTaskInst -> ids.add(uocOrderTaskInst.getId()));

            UocOrderTaskInstPo where = new UocOrderTaskInstPo();
            where.setOrderId(uocOrderTaskInstWhere.getOrderId());
            where.setIds(ids);
            uocOrderTaskInstMapper.deleteProcTaskInstByIds(where);


            UocOrderTaskDealPo dealWhere = new UocOrderTaskDealPo();
            List<String> taskIds = new ArrayList<>();
            taskInsts.forEach(uocOrderTaskInst -> taskIds.add(uocOrderTaskInst.getTaskInstId()));
            dealWhere.setOrderId(uocOrderTaskInstWhere.getOrderId());
            dealWhere.setTaskInstIds(taskIds);
            uocOrderTaskDealMapper.deleteProcTaskInstByIds(dealWhere);

            taskInsts.forEach(uocOrderTaskInst -> {
                FscFinishTaskInfoBO bo = new FscFinishTaskInfoBO();
                bo.setProcInstId(uocOrderTaskInst.getProcInstId());
                bo.setTaskId(uocOrderTaskInst.getTaskInstId());
                bo.setBusiObjId(uocOrderTaskInst.getObjId());
                bo.setBusiObjType(uocOrderTaskInst.getObjType());
                bo.setDealResult(uocOrderTaskInst.getDealResult());
                bo.setDealRemark(uocOrderTaskInst.getDealRemark());
                bo.setDealOperId(uocOrderTaskInst.getDealOperId());
                bo.setDealOperName(uocOrderTaskInst.getDealOperName());
                bo.setCenter("FSC");
                finishTaskInfoBos.add(bo);
            });
        }
    }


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

}
