/*
 * Records workflow task progress for one order in local task tables, all through dealTask, which
 * runs four optional steps in a fixed order. First it completes the listed tasks, which can also
 * clear the rest of their step and drive order approval and the audit order status. Then it
 * inserts the next tasks with their handler rows, removes the previous and returned task
 * instances, and reassigns a candidate. deleteProcTaskInst is the shared removal path: it copies
 * matching unfinished instances into the log table, deletes them and their handler rows, and
 * appends a summary of each. Every step adds to one list of finished-task entries, which dealTask
 * returns.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCandidatesBO;
import com.zenronix.fsc.bo.FscFinishTaskInfoBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;
import com.zenronix.fsc.common.atom.api.FscComOrderApprovalAtomService;
import com.zenronix.fsc.common.atom.bo.FscComOrderApprovalAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscTaskDealBusiService;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.UocAuditOrderMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstLogMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.UocAuditOrderPo;
import com.zenronix.fsc.po.UocOrderTaskDealPo;
import com.zenronix.fsc.po.UocOrderTaskInstLogPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 处理任务busi
 *
 */
@Service
public class FscTaskDealBusiServiceImpl implements FscTaskDealBusiService {

    /**
     * Handler rows per task instance: written for each new task's assignee and candidates, deleted
     * together with their instance, and rewritten when a candidate is replaced.
     */
    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    /**
     * Receives a copy of each task instance row just before deleteProcTaskInst deletes it.
     */
    @Autowired
    private UocOrderTaskInstLogMapper uocOrderTaskInstLogMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Invoked only when an approval-type task is completed with its finish flag set.
     */
    @Autowired
    private FscComOrderApprovalAtomService fscComOrderApprovalAtomService;
    @Autowired
    private UocAuditOrderMapper uocAuditOrderMapper;

    /**
     * Steps run as completion, then insertion of next tasks, then removal of previous and returned
     * tasks, then candidate update. Deletion therefore sees tasks inserted earlier in the same
     * call, and any exception in completion stops all later steps.
     */
    @Override
    public FscTaskDealBusiRspBO dealTask(FscTaskDealBusiReqBO reqBO) {
        // Collects entries both for completed tasks and for every instance removed by
        // deleteProcTaskInst, in the order they are processed. It is shared by the lambda and the
        // helper and becomes the response payload.
        List<FscFinishTaskInfoBO> finishTaskInfoBos = new ArrayList<>();

        //完成当前任务
        if (!CollectionUtils.isEmpty(reqBO.getCompleteTaskInfos())) {

            reqBO.getCompleteTaskInfos().forEach(completeTaskBo -> {

                UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
                uocOrderTaskInstPo.setOrderId(reqBO.getOrderId());
                uocOrderTaskInstPo.setTaskInstId(completeTaskBo.getTaskId());

                // Looks up the instance by order id plus task instance id; only the first returned
                // row is used for the finish check, object type and id, and step.
                List<UocOrderTaskInstPo> uocOrderTaskInsts = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
                if (CollectionUtils.isEmpty(uocOrderTaskInsts)) {
                    throw new FscBusinessException("0000", "任务实例id(" + completeTaskBo.getTaskId() + ")不存在");
                }

                // Refuses a task already marked finished, so the same task cannot be completed
                // twice or re-trigger approval.
                if (FscConstants.PROC_TASK_FINISHED.FINISHED.equals(uocOrderTaskInsts.get(0).getFinishTag())) {
                    throw new FscBusinessException("198888", "任务实例id(" + completeTaskBo.getTaskId() + ")已完结");
                }

                // Overwrites the caller's object type and id with the stored ones, so the approval
                // check and the audit order update below use the database values.
                completeTaskBo.setBusiObjType(uocOrderTaskInsts.get(0).getObjType());
                completeTaskBo.setBusiObjId(uocOrderTaskInsts.get(0).getObjId());

                //完成任务
                UocOrderTaskInstPo updateSetPo = new UocOrderTaskInstPo();
                updateSetPo.setFinishTag(FscConstants.PROC_TASK_FINISHED.FINISHED);
                updateSetPo.setFinishTime(new Date());
                // The update is keyed by both order id and task instance id, so only this order's
                // row for the task changes.
                updateSetPo.setDealOperId(reqBO.getUserId() + "");
                updateSetPo.setDealOperName(reqBO.getName());
                updateSetPo.setDealResult(completeTaskBo.getDealResult());
                updateSetPo.setDealRemark(completeTaskBo.getDealRemark());

                UocOrderTaskInstPo updateWherePo = new UocOrderTaskInstPo();
                updateWherePo.setOrderId(reqBO.getOrderId());
                updateWherePo.setTaskInstId(completeTaskBo.getTaskId());

                uocOrderTaskInstMapper.updateBy(updateSetPo, updateWherePo);

                // A JSON round trip copies every same-named property of the request item into the
                // finish entry, before operator and center are set.
                FscFinishTaskInfoBO bo = JSON.parseObject(JSON.toJSONString(completeTaskBo), FscFinishTaskInfoBO.class);
                bo.setDealOperId(reqBO.getUserId() + "");
                bo.setDealOperName(reqBO.getUserName());
                bo.setCenter("FSC");

                finishTaskInfoBos.add(bo);

                // When the step is finished, every other unfinished instance of this order in the
                // same step (procState) is logged and deleted. For example, three parallel tasks
                // in one step, one completed with auditStepFinish true: the two others are removed
                // and also appended to the result list. The current task was already set to
                // finished above and the filter asks for unfinished rows.
                if (completeTaskBo.getAuditStepFinish() != null && completeTaskBo.getAuditStepFinish()) {
                    //当前环结束-删除流程任务
                    UocOrderTaskInstPo procStatePo = new UocOrderTaskInstPo();
                    procStatePo.setOrderId(reqBO.getOrderId());
                    procStatePo.setProcState(uocOrderTaskInsts.get(0).getProcState());
                    procStatePo.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
                    deleteProcTaskInst(procStatePo, finishTaskInfoBos);
                }

                // Approval side effects run only when the finish flag is true and the stored
                // object type is the approval type.
                if (completeTaskBo.getFinish() != null && completeTaskBo.getFinish() && completeTaskBo.getBusiObjType().equals(FscConstants.OBJ_TYPE.APPROVE)) {
                    //审批完成，处理订单审批流
                    FscComOrderApprovalAtomReqBO fscComOrderApprovalAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderApprovalAtomReqBO.class);
                    fscComOrderApprovalAtomReqBO.setAuditResult(completeTaskBo.getDealResult());
                    fscComOrderApprovalAtomReqBO.setAuditAdvice(completeTaskBo.getDealRemark());
                    fscComOrderApprovalAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscComOrderApprovalAtomService.dealOrderApproval(fscComOrderApprovalAtomReqBO);

                    // 更新uoc审核单状态
                    UocAuditOrderPo auditSetPo =new UocAuditOrderPo();
                    // PASS maps to AUDIT_PASS; every other result, null included, maps to
                    // AUDIT_REJECT.
                    if (FscConstants.AuditResultFlagKey.PASS.equals(completeTaskBo.getDealResult())) {
                        auditSetPo.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_PASS.toString());
                    } else {
                        auditSetPo.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_REJECT.toString());
                    }
                    auditSetPo.setUpdateTime(new Date());
                    auditSetPo.setUpdateOperId(reqBO.getUserId() + "");
                    UocAuditOrderPo auditWherePo = new UocAuditOrderPo();
                    auditWherePo.setOrderId(reqBO.getOrderId());
                    // The audit order is found by order id and the instance's stored object id.
                    auditWherePo.setAuditOrderId(completeTaskBo.getBusiObjId());
                    uocAuditOrderMapper.updateBy(auditSetPo, auditWherePo);
                }
            });
        }

        //新增下一环任务
        List<FscTaskInfoBO> nextTaskInfos = reqBO.getNextTaskInfos();
        if (!CollectionUtils.isEmpty(nextTaskInfos)) {

            List<UocOrderTaskDealPo> saveDealList = new ArrayList<>();
            List<UocOrderTaskInstPo> saveList = new ArrayList<>();
            for (FscTaskInfoBO nextTaskInfo : nextTaskInfos) {
                UocOrderTaskInstPo taskBo = new UocOrderTaskInstPo();

                // Each new instance and each handler row gets its own sequence id.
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
                taskBo.setSysTenantId(reqBO.getSysTenantId());
                taskBo.setSysTenantName(reqBO.getSysTenantName());
                // When the caller gives no sign tag, TACHE_TASK is the default.
                if (taskBo.getTaskSignTag() == null) {
                    taskBo.setTaskSignTag(FscConstants.TASK_SING_TAG.TACHE_TASK);
                }

                saveList.add(taskBo);

                String assignee = nextTaskInfo.getAssignee();
                List<FscCandidatesBO> candidates = nextTaskInfo.getCandidates();
                // An assignee yields one handler row with deal class "1", and each candidate one
                // row with class "2". A task may have both, one or neither.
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
                        deal.setSysTenantId(reqBO.getSysTenantId());
                        deal.setSysTenantName(reqBO.getSysTenantName());
                        saveDealList.add(deal);
                    }
                }
            }

            // Handler rows are inserted only if any exist. saveList holds one row per next task
            // and is non-empty here, so it is always inserted.
            if (!CollectionUtils.isEmpty(saveDealList)) {
                uocOrderTaskDealMapper.insertBatch(saveDealList);
            }
            uocOrderTaskInstMapper.insertBatch(saveList);
        }

        //删除前环任务
        if (StringUtils.isNotBlank(reqBO.getPreTaskId())) {
            UocOrderTaskInstPo preTaskInstPo = new UocOrderTaskInstPo();
            preTaskInstPo.setOrderId(reqBO.getOrderId());
            preTaskInstPo.setTaskInstId(reqBO.getPreTaskId());
            preTaskInstPo.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
            deleteProcTaskInst(preTaskInstPo, finishTaskInfoBos);
        }

        //删除退回任务
        if (StringUtils.isNotBlank(reqBO.getReturnTaskId())) {
            UocOrderTaskInstPo returnTaskInstPo = new UocOrderTaskInstPo();
            returnTaskInstPo.setOrderId(reqBO.getOrderId());
            returnTaskInstPo.setTaskInstId(reqBO.getReturnTaskId());
            returnTaskInstPo.setFinishTag(FscConstants.PROC_TASK_FINISHED.NO_FINISHED);
            deleteProcTaskInst(returnTaskInstPo, finishTaskInfoBos);
        }

        //更新候选人
        if (reqBO.getUpdateTaskCandidate() != null && org.springframework.util.StringUtils.hasText(reqBO.getUpdateTaskCandidate().getTaskId())) {
            FscCandidatesBO candidateBo = reqBO.getUpdateTaskCandidate().getCandidates().get(0);

            UocOrderTaskDealPo set = new UocOrderTaskDealPo();
            set.setDealId(candidateBo.getCandidateId());
            set.setDealName(candidateBo.getCandidateName());

            UocOrderTaskDealPo where = new UocOrderTaskDealPo();
            where.setTaskInstId(reqBO.getUpdateTaskCandidate().getTaskId());

            uocOrderTaskDealMapper.updateBy(set, where);
        }

        // The response always carries success code "0000"; failures reach the caller only as
        // exceptions.
        FscTaskDealBusiRspBO rspBO = new FscTaskDealBusiRspBO();
        rspBO.setFinishTaskInfoBO(finishTaskInfoBos);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("任务处理成功");
        return rspBO;
    }

    //删除任务实例，插入log
    private void deleteProcTaskInst(UocOrderTaskInstPo taskInstPo, List<FscFinishTaskInfoBO> finishTaskInfoBos) {
        List<UocOrderTaskInstPo> taskInsts = uocOrderTaskInstMapper.getList(taskInstPo);

        if (!CollectionUtils.isEmpty(taskInsts)) {
            // A JSON round trip maps each instance row to a log row by property name.
            List<UocOrderTaskInstLogPo> uocOrderTaskInstLogPos = JSON.parseArray(JSON.toJSONString(taskInsts), UocOrderTaskInstLogPo.class);
            uocOrderTaskInstLogMapper.insertBatch(uocOrderTaskInstLogPos);

            List<Long> ids = new ArrayList<>();
            taskInsts.forEach(uocOrderTaskInst -> {
                ids.add(uocOrderTaskInst.getId());
            });

            UocOrderTaskInstPo where = new UocOrderTaskInstPo();
            where.setOrderId(taskInstPo.getOrderId());
            where.setIds(ids);
            // Instances are deleted by primary ids within the order, and handler rows by task
            // instance ids, so both tables lose the same tasks.
            uocOrderTaskInstMapper.deleteProcTaskInstByIds(where);

            UocOrderTaskDealPo taskDealWhere = new UocOrderTaskDealPo();
            List<String> taskIds = new ArrayList<>();
            taskInsts.forEach(uocOrderTaskInst -> {
                taskIds.add(uocOrderTaskInst.getTaskInstId());
            });
            taskDealWhere.setOrderId(taskInstPo.getOrderId());
            taskDealWhere.setTaskInstIds(taskIds);
            uocOrderTaskDealMapper.deleteProcTaskInstByIds(taskDealWhere);

            // Entries are built from the stored rows, so result, remark and operator are whatever
            // the row held before deletion.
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
}
