/*
 * Applies one batch of approval-flow actions for a settlement order against the approval
 * repository, in a fixed order: complete the listed tasks, register the next tasks, insert a
 * pre-sign task, reassign a task, then recall. Completing a finished approval-type task also
 * records the audit result through the order approval atom service and sets the audit order's
 * status to pass or reject. Next tasks go through addFlowTask only when the request has no
 * pre-sign task id and no recall tasks. Otherwise the first next task is attached to an old task
 * through beforeJoinFlowTask. Two private lookups resolve a settlement order and its to-do
 * configuration.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.dyc.oc.constants.UocDicConstant;
import com.zenronix.dyc.umc.service.todo.UmcQueryToDoListService;
import com.zenronix.fsc.bo.FscCandidatesBO;
import com.zenronix.fsc.bo.FscFinishTaskInfoBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;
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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTodoConfigPO;
import com.zenronix.fsc.po.UocAuditOrderPo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 公共业务处理服务
 */
@Service
public class FscTaskDealBusiServiceImpl implements FscTaskDealBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscTaskDealBusiServiceImpl.class);
    @Autowired
    private ApproveRepository approveRepository;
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

    @Autowired
    private UmcQueryToDoListService umcQueryToDoListService;

    /**
     * Order state used as the fixed orderState criterion when looking up the to-do configuration.
     */
    public static final Integer TO_AUDIT = 1009;

    @Override
    public FscTaskDealBusiRspBO dealTask(FscTaskDealBusiReqBO reqBO) {
        List<FscFinishTaskInfoBO> finishTaskInfoBos = new ArrayList<>();

        // Each task to complete is checked, completed and, when it ends an approval, turned into
        // an audit result. An exception on any task stops the loop, and earlier tasks in the batch
        // stay completed.
        if (!CollectionUtils.isEmpty(reqBO.getCompleteTaskInfos())) {
            //完结任务
            reqBO.getCompleteTaskInfos().forEach(
                    completeTaskBo -> {
                        // The task is looked up by order id and task instance id in the FSC
                        // center; only the first match is used after this.
                        FlowTaskQryDo uocOrderTaskInstPo = new FlowTaskQryDo();
                        uocOrderTaskInstPo.setObjId(reqBO.getOrderId());
                        uocOrderTaskInstPo.setTaskInstId(completeTaskBo.getTaskId());
                        uocOrderTaskInstPo.setCenterCode("FSC");
                        List<FlowTaskInfoDo> uocOrderTaskInsts = approveRepository.queryFlowTask(uocOrderTaskInstPo);
                        if (CollectionUtils.isEmpty(uocOrderTaskInsts)) {
                            throw new FscBusinessException("198888", "任务实例id(" + completeTaskBo.getTaskId() + ")不存在");
                        }
                        // A task whose finish tag is FINISHED cannot be completed again; this
                        // throws code 198888, the same code as a missing task.
                        if (FscConstants.PROC_TASK_FINISHED.FINISHED.equals(uocOrderTaskInsts.get(0).getFinishTag())) {
                            throw new FscBusinessException("198888", "任务实例id(" + completeTaskBo.getTaskId() + ")已完结");
                        }
                        // Object type and id are copied from the stored task onto the request
                        // item. They must be set here because the approval check below reads
                        // busiObjType and the audit-order update reads busiObjId.
                        completeTaskBo.setBusiObjType(uocOrderTaskInsts.get(0).getObjType());
                        completeTaskBo.setBusiObjId(uocOrderTaskInsts.get(0).getObjId());

                        FlowTaskHandleDo flowTaskHandleDo = new FlowTaskHandleDo();
                        flowTaskHandleDo.setTaskInstId(completeTaskBo.getTaskId());
                        // dealResult and auditStepFinish are converted with toString, so both must
                        // be non-null; auditStepFinish is sent as the link judge of the
                        // completion.
                        flowTaskHandleDo.setDealResult(completeTaskBo.getDealResult().toString());
                        flowTaskHandleDo.setDealRemark(completeTaskBo.getDealRemark());
                        flowTaskHandleDo.setDealUserId(reqBO.getUserId());
                        flowTaskHandleDo.setDealUserName(reqBO.getName());
                        flowTaskHandleDo.setCenterCode("FSC");
                        flowTaskHandleDo.setLinkJudge(completeTaskBo.getAuditStepFinish().toString());
                        flowTaskHandleDo.setStepCode(uocOrderTaskInsts.get(0).getStepCode());
                        approveRepository.completeFlowTask(flowTaskHandleDo);

                        // The finished-task record is a JSON copy of the request item, stamped
                        // with the operator id, operator name and the FSC center.
                        FscFinishTaskInfoBO bo = JSON.parseObject(JSON.toJSONString(completeTaskBo), FscFinishTaskInfoBO.class);
                        bo.setDealOperId(reqBO.getUserId() + "");
                        bo.setDealOperName(reqBO.getName());
                        bo.setCenter("FSC");

                        finishTaskInfoBos.add(bo);

                        // 根据流程类型处理业务，如果是审批流程需要处理业务影响
                        if (completeTaskBo.getFinish() == null ? false : completeTaskBo.getFinish() && completeTaskBo.getBusiObjType().equals(FscConstants.OBJ_TYPE.APPROVE)) {

                            // The approval request starts as a JSON copy of the whole task-deal
                            // request, so its same-named fields carry over, then takes this task's
                            // result and remark as the audit outcome.
                            FscComOrderApprovalAtomReqBO fscComOrderApprovalAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderApprovalAtomReqBO.class);
                            fscComOrderApprovalAtomReqBO.setAuditResult(completeTaskBo.getDealResult());
                            fscComOrderApprovalAtomReqBO.setAuditAdvice(completeTaskBo.getDealRemark());

                            //审批流程处理完结
                            fscComOrderApprovalAtomService.dealOrderApproval(fscComOrderApprovalAtomReqBO);

                            UocAuditOrderPo set = new UocAuditOrderPo();
                            // Only a result equal to AuditResultFlagKey.PASS marks the audit order
                            // passed; any other value, null included, marks it rejected.
                            if (FscConstants.AuditResultFlagKey.PASS.equals(completeTaskBo.getDealResult())) {
                                set.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_PASS.toString());
                            } else {
                                set.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_REJECT.toString());
                            }
                            set.setUpdateTime(new Date());
                            set.setUpdateOperId(reqBO.getUserId() + "");
                            UocAuditOrderPo where = new UocAuditOrderPo();
                            where.setOrderId(reqBO.getOrderId());
                            where.setAuditOrderId(completeTaskBo.getBusiObjId());
                            // The update targets the audit order of this order whose audit order
                            // id is the task's object id.
                            uocAuditOrderMapper.updateBy(set, where);
                        }
                    }
            );
        }
        //新增下一步待处理的任务
        List<FscTaskInfoBO> nextTaskInfos = reqBO.getNextTaskInfos();
        // Pre-sign and recall register the first next task through beforeJoinFlowTask, so plain
        // task creation runs only when neither is requested and that task is not also created
        // here.
        if (!CollectionUtils.isEmpty(nextTaskInfos) && StringUtils.isBlank(reqBO.getPreTaskId()) && ObjectUtil.isEmpty(reqBO.getRecallTaskInfos())) {
            List<FlowTaskInfoDo> flowTaskInfoDoList = new ArrayList<>();
            for (FscTaskInfoBO nextTaskInfo : nextTaskInfos) {
                FlowTaskInfoDo flowTaskInfoDo = new FlowTaskInfoDo();
                flowTaskInfoDo.setCenterCode("FSC");
                flowTaskInfoDo.setCenterCodeStr("结算");
                flowTaskInfoDo.setTaskInstId(nextTaskInfo.getTaskId());
                flowTaskInfoDo.setProcInstId(nextTaskInfo.getProcInstId());
                flowTaskInfoDo.setProcName(nextTaskInfo.getProcDefName());
                flowTaskInfoDo.setProcDefKey(nextTaskInfo.getProcDefKey());
                // Any object type other than APPROVE is stored as a business flow.
                if (FscConstants.OBJ_TYPE.APPROVE.equals(nextTaskInfo.getBusiObjType())) {
                    flowTaskInfoDo.setProcType("APPROVE");
                    flowTaskInfoDo.setProcTypeStr("审批流");
                } else {
                    flowTaskInfoDo.setProcType("BUSINESS");
                    flowTaskInfoDo.setProcTypeStr("业务流");
                }
                flowTaskInfoDo.setObjId(nextTaskInfo.getBusiObjId());
                flowTaskInfoDo.setObjType(nextTaskInfo.getBusiObjType());
                flowTaskInfoDo.setTaskSignTag(nextTaskInfo.getTaskSignTag());
                // A task without a sign tag defaults to TACHE_TASK.
                if (flowTaskInfoDo.getTaskSignTag() == null) {
                    flowTaskInfoDo.setTaskSignTag(UocDicConstant.TASK_SING_TAG.TACHE_TASK);
                }
                flowTaskInfoDo.setStepCode(nextTaskInfo.getStepId());
                // Only the first candidate becomes the assignee, and its id must parse as a long.
                // With no candidates, the task is stored without an assignee.
                if (ObjectUtil.isNotEmpty(nextTaskInfo.getCandidates())) {
                    List<FscCandidatesBO> candidates = nextTaskInfo.getCandidates();
                    FscCandidatesBO uocCandidatesBO = candidates.get(0);
                    //待办任务
                    flowTaskInfoDo.setTaskUserId(Long.valueOf(uocCandidatesBO.getCandidateId()));
                    flowTaskInfoDo.setTaskUserName(uocCandidatesBO.getCandidateName());
                }
                flowTaskInfoDoList.add(flowTaskInfoDo);
            }
            // All next tasks are added in one repository call.
            approveRepository.addFlowTask(flowTaskInfoDoList);
        }

        //前加签
        if (StringUtils.isNotBlank(reqBO.getPreTaskId())) {
            // Pre-sign needs at least one next task; the first one is joined ahead of the task
            // named by preTaskId.
            FscTaskInfoBO nextTaskInfo = reqBO.getNextTaskInfos().get(0);
            dealPreOrRecallTask(nextTaskInfo, reqBO.getPreTaskId());
        }


        //转派任务
        if (reqBO.getUpdateTaskCandidate()!=null && org.springframework.util.StringUtils.hasText(reqBO.getUpdateTaskCandidate().getTaskId())) {
            //获取转派人
            FscCandidatesBO uocCandidatesBO = reqBO.getUpdateTaskCandidate().getCandidates().get(0);
            //转派任务
            FlowTaskInfoDo flowTaskInfoDo = new FlowTaskInfoDo();
            // Reassignment hands the task to the first candidate of updateTaskCandidate, so its
            // candidates list must be non-empty and the candidate id must parse as a long.
            flowTaskInfoDo.setTaskInstId(reqBO.getUpdateTaskCandidate().getTaskId());
            flowTaskInfoDo.setTaskUserId(Long.valueOf(uocCandidatesBO.getCandidateId()));
            flowTaskInfoDo.setTaskUserName(uocCandidatesBO.getCandidateName());

            approveRepository.transfFlowTask(flowTaskInfoDo);
        }

        //撤回
        if (CollectionUtil.isNotEmpty(reqBO.getRecallTaskInfos())) {
            // Recall runs last, after completion, task creation, pre-sign and reassignment in the
            // same request.
            dealRecall(reqBO);
        }

        FscTaskDealBusiRspBO rspBO = new FscTaskDealBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("任务处理成功");
        return rspBO;
    }

    /**
     * 处理前加签或者撤回
     *
     * @param nextTaskInfo
     * @param preTaskId
     */
    private void dealPreOrRecallTask(FscTaskInfoBO nextTaskInfo, String preTaskId) {
        //前加签
        FlowTaskHandleDo flowTaskHandleDo = new FlowTaskHandleDo();
        // Pre-sign and recall share this mapping. The old task id names the task being joined, and
        // the new task carries the same process, object, sign-tag and step fields that plain
        // creation sets.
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
        // Unlike plain creation there is no empty check here, so the task must carry at least one
        // candidate; only the first is used.
        List<FscCandidatesBO> candidates = nextTaskInfo.getCandidates();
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
        // A missing order id ends recall with an error log instead of an exception, so the request
        // still reports success.
        if (ObjectUtil.isNull(reqBO.getOrderId())) {
            log.error("处理撤回任务失败, 入参对象属性[orderId]为空");
            return;
        }

        List<FscTaskInfoBO> recallTaskInfos = reqBO.getRecallTaskInfos();
        // Recall pairs the first recall task, as the old task, with the first next task, so
        // nextTaskInfos must be non-empty whenever recall is requested.
        FscTaskInfoBO nextTaskInfo = reqBO.getNextTaskInfos().get(0);
        dealPreOrRecallTask(nextTaskInfo,recallTaskInfos.get(0).getTaskId());

    }

    /**
     * 根据结算单status查找结算配置
     *
     * @param fscOrderPO
     * @return
     */
    private FscTodoConfigPO getFscTodoInfoByFscOrder(FscOrderPO fscOrderPO) {

        // The configuration is matched on approval flag 1, an order flow derived from the order,
        // and the TO_AUDIT state.
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setIsApproval(1);

        // PAY and PL_SERVICE_FEE map to themselves, and INVOICE and PAY_BACK leave orderFlow
        // unset. Every other flow, null included, falls back to MONTH_SERVICE_FEE. For example, a
        // PAY order queries with orderFlow PAY.
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        } else if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.PAY_BACK.equals(fscOrderPO.getOrderFlow())) {
        } else {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }
        fscTodoConfigPO.setOrderState(TO_AUDIT);
        return fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
    }

    /**
     * 根据结算单order获取到结算单
     *
     * @param fscOrderId
     * @return
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // The order is found by settlement order id alone, and getModelBy's result is returned as
        // is.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        return fscOrderPO;
    }
}
