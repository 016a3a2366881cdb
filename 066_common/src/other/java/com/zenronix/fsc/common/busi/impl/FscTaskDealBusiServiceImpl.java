/*
 * Settles one task-handling request against the "FSC" center's flow tasks in the approval
 * repository. dealTask runs its steps in a fixed order: it completes each listed task, then either
 * adds the next tasks as new flow tasks or joins the first next task onto a previous task. After
 * that it reassigns a current task's handler and finally handles a recall. Completing an
 * approval-type task that is marked finished also runs the order approval atom service and updates
 * the matching audit order row. All collaborators are injected, and no request data is kept
 * between calls.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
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
 * Spring registers this as a singleton bean, so it holds only injected collaborators and keeps no
 * per-request fields.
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

    public static final Integer TO_AUDIT = 1009;

    /**
     * The result is always the fixed success response. Any failure surfaces as an
     * FscBusinessException, or as a runtime exception from a null or unparsable field, and this
     * stops the remaining steps.
     */
    @Override
    public FscTaskDealBusiRspBO dealTask(FscTaskDealBusiReqBO reqBO) {

        List<FscFinishTaskInfoBO> finishTaskInfoBos = new ArrayList<>();

        //完结当前任务
        if (!CollectionUtils.isEmpty(reqBO.getCompleteTaskInfos())) {
            // Entries are processed in list order. An exception on one entry stops the loop, so
            // repository calls already made for earlier entries are not undone here.
            reqBO.getCompleteTaskInfos().forEach(completeTaskBo -> {

                //查询uoc自有任务表
                FlowTaskQryDo uocOrderTaskInstPo = new FlowTaskQryDo();
                // Looks the task up by order id, task instance id and center code together, so a
                // task belonging to another order is treated as missing.
                uocOrderTaskInstPo.setObjId(reqBO.getOrderId());
                uocOrderTaskInstPo.setTaskInstId(completeTaskBo.getTaskId());
                uocOrderTaskInstPo.setCenterCode("FSC");
                List<FlowTaskInfoDo> uocOrderTaskInsts = approveRepository.queryFlowTask(uocOrderTaskInstPo);
                if (CollectionUtils.isEmpty(uocOrderTaskInsts)) {
                    throw new FscBusinessException("0000", "任务实例id(" + completeTaskBo.getTaskId() + ")不存在");
                }
                // Only the first returned row is checked and used for every field taken below.
                if (FscConstants.PROC_TASK_FINISHED.FINISHED.equals(uocOrderTaskInsts.get(0).getFinishTag())) {
                    throw new FscBusinessException("198888", "任务实例id(" + completeTaskBo.getTaskId() + ")已完结");
                }
                // Writes the stored object type and id back onto the request entry. The approval
                // branch below and the JSON copy into the finish record depend on these values.
                completeTaskBo.setBusiObjType(uocOrderTaskInsts.get(0).getObjType());
                completeTaskBo.setBusiObjId((uocOrderTaskInsts.get(0).getObjId()));

                //更新任务实例表为完结
                FlowTaskHandleDo flowTaskHandleDo = new FlowTaskHandleDo();
                flowTaskHandleDo.setTaskInstId(completeTaskBo.getTaskId());
                // getDealResult and getAuditStepFinish must be non-null, because toString is
                // called on both.
                flowTaskHandleDo.setDealResult(completeTaskBo.getDealResult().toString());
                flowTaskHandleDo.setDealRemark(completeTaskBo.getDealRemark());
                flowTaskHandleDo.setDealUserId(reqBO.getUserId());
                flowTaskHandleDo.setDealUserName(reqBO.getName());
                flowTaskHandleDo.setCenterCode("FSC");
                flowTaskHandleDo.setLinkJudge(completeTaskBo.getAuditStepFinish().toString());
                flowTaskHandleDo.setStepCode(uocOrderTaskInsts.get(0).getStepCode());
                approveRepository.completeFlowTask(flowTaskHandleDo);

                //组装完结的任务信息
                FscFinishTaskInfoBO bo = JSON.parseObject(JSON.toJSONString(completeTaskBo), FscFinishTaskInfoBO.class);
                bo.setDealOperId(reqBO.getUserId() + "");
                bo.setDealOperName(reqBO.getName());
                bo.setCenter("FSC");
                finishTaskInfoBos.add(bo);
                // A null finish flag counts as false. The branch runs only for a finished task
                // whose stored object type is the approval type.
                if (completeTaskBo.getFinish()!=null&&completeTaskBo.getFinish() && completeTaskBo.getBusiObjType().equals(FscConstants.OBJ_TYPE.APPROVE)) {
                    //审批流
                    FscComOrderApprovalAtomReqBO fscComOrderApprovalAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderApprovalAtomReqBO.class);
                    fscComOrderApprovalAtomReqBO.setAuditResult(completeTaskBo.getDealResult());
                    fscComOrderApprovalAtomReqBO.setAuditAdvice(completeTaskBo.getDealRemark());
                    fscComOrderApprovalAtomService.dealOrderApproval(fscComOrderApprovalAtomReqBO);
                    //同步修改PO表
                    UocAuditOrderPo set = new UocAuditOrderPo();
                    // Only the PASS result gives the pass status. Any other result, including
                    // null, marks the audit order as rejected.
                    if( FscConstants.AuditResultFlagKey.PASS.equals(completeTaskBo.getDealResult())){
                        set.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_PASS.toString());
                    }else{
                        set.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_REJECT.toString());
                    }
                    set.setUpdateTime(new Date());
                    set.setUpdateOperId(reqBO.getUserId() + "");

                    // The update is keyed on both the order id and the audit order id. The audit
                    // order id is the object id copied from the stored task, so only that order's
                    // audit row changes.
                    UocAuditOrderPo where = new UocAuditOrderPo();
                    where.setOrderId(reqBO.getOrderId());
                    where.setAuditOrderId(completeTaskBo.getBusiObjId());
                    uocAuditOrderMapper.updateBy(set, where);
                }
            });
        }

        //开启下一个任务
        List<FscTaskInfoBO> nextTaskInfos = reqBO.getNextTaskInfos();
        //判断是否需要开启下一个任务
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
                // Any object type other than the approval type is recorded as a business flow.
                if(FscConstants.OBJ_TYPE.APPROVE.equals(nextTaskInfo.getBusiObjType())){
                    flowTaskInfoDo.setProcType("APPROVE");
                    flowTaskInfoDo.setProcTypeStr("审批流");
                }else {
                    flowTaskInfoDo.setProcType("BUSINESS");
                    flowTaskInfoDo.setProcTypeStr("业务流");
                }
                flowTaskInfoDo.setObjId(nextTaskInfo.getBusiObjId());
                flowTaskInfoDo.setObjType(nextTaskInfo.getBusiObjType());
                flowTaskInfoDo.setTaskSignTag(nextTaskInfo.getTaskSignTag());
                // A missing sign tag is stored as 0.
                if(flowTaskInfoDo.getTaskSignTag()==null){
                    flowTaskInfoDo.setTaskSignTag(0);
                }
                flowTaskInfoDo.setStepCode(nextTaskInfo.getStepId());
                // When candidates exist, only the first one becomes the task user. Its candidate
                // id must parse as a Long, or a NumberFormatException is thrown. With no
                // candidates the task is added without a user.
                if(ObjectUtil.isNotEmpty(nextTaskInfo.getCandidates())){
                    List<FscCandidatesBO> candidates = nextTaskInfo.getCandidates();
                    FscCandidatesBO uocCandidatesBO=candidates.get(0);
                    flowTaskInfoDo.setTaskUserId(Long.valueOf(uocCandidatesBO.getCandidateId()));
                    flowTaskInfoDo.setTaskUserName(uocCandidatesBO.getCandidateName());
                }
                flowTaskInfoDoList.add(flowTaskInfoDo);
            }
            // All new tasks are sent in a single batch call.
            approveRepository.addFlowTask(flowTaskInfoDoList);
        }

        // This path needs nextTaskInfos to be non-empty, because the first entry is read without a
        // check.
        if (StringUtils.isNotBlank(reqBO.getPreTaskId())) {
            FscTaskInfoBO nextTaskInfo = reqBO.getNextTaskInfos().get(0);
            dealPreOrRecallTask(nextTaskInfo, reqBO.getPreTaskId());
        }

        //更新当前任务待办办理人
        if (reqBO.getUpdateTaskCandidate() != null && org.springframework.util.StringUtils.hasText(reqBO.getUpdateTaskCandidate().getTaskId())) {
            //更新当前任务的处理人
           FscCandidatesBO uocCandidatesBO=reqBO.getUpdateTaskCandidate().getCandidates().get(0);
            FlowTaskInfoDo flowTaskInfoDo = new FlowTaskInfoDo();
            flowTaskInfoDo.setTaskInstId(reqBO.getUpdateTaskCandidate().getTaskId());
            flowTaskInfoDo.setTaskUserId(Long.valueOf(uocCandidatesBO.getCandidateId()));
            flowTaskInfoDo.setTaskUserName(uocCandidatesBO.getCandidateName());
            approveRepository.transfFlowTask(flowTaskInfoDo);
        }

        // 如果需要, 处理撤回
        if (CollectionUtil.isNotEmpty(reqBO.getRecallTaskInfos())) {
            dealRecall(reqBO);
        }

        // The response carries no task data.
        FscTaskDealBusiRspBO rspBO = new FscTaskDealBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("任务处理成功");
        return rspBO;
    }

    /**
     * Builds a handle object that ties the old task id to the new task, then passes it to
     * beforeJoinFlowTask. Unlike the add path, candidates are not checked here: an empty or null
     * list throws, and the first candidate id must parse as a Long.
     */
    private void dealPreOrRecallTask(FscTaskInfoBO nextTaskInfo, String preTaskId) {

        FlowTaskHandleDo flowTaskHandleDo = new FlowTaskHandleDo();
        flowTaskHandleDo.setCenterCode("FSC");
        flowTaskHandleDo.setOldTaskInstId(preTaskId);

        flowTaskHandleDo.setTaskInstId(nextTaskInfo.getTaskId());
        flowTaskHandleDo.setProcInstId(nextTaskInfo.getProcInstId());
        flowTaskHandleDo.setProcName(nextTaskInfo.getProcDefName());
        flowTaskHandleDo.setProcDefKey(nextTaskInfo.getProcDefKey());
        // Uses the same approval-or-business rule as the add path, but without the display text.
        if(FscConstants.OBJ_TYPE.APPROVE.equals(nextTaskInfo.getBusiObjType())){
            flowTaskHandleDo.setProcType("APPROVE");
        }else {
            flowTaskHandleDo.setProcType("BUSINESS");
        }
        flowTaskHandleDo.setObjId(nextTaskInfo.getBusiObjId());
        flowTaskHandleDo.setObjType(nextTaskInfo.getBusiObjType());
        flowTaskHandleDo.setTaskSignTag(nextTaskInfo.getTaskSignTag());
        if(flowTaskHandleDo.getTaskSignTag()==null){
            flowTaskHandleDo.setTaskSignTag(0);
        }
        flowTaskHandleDo.setStepCode(nextTaskInfo.getStepId());
        List<FscCandidatesBO> candidates = nextTaskInfo.getCandidates();
        FscCandidatesBO uocCandidatesBO=candidates.get(0);
        flowTaskHandleDo.setTaskUserId(Long.valueOf(uocCandidatesBO.getCandidateId()));
        flowTaskHandleDo.setTaskUserName(uocCandidatesBO.getCandidateName());
        approveRepository.beforeJoinFlowTask(flowTaskHandleDo);
    }

    /**
     * A missing order id is only logged, and the recall is skipped without an error reaching the
     * caller. For example, a request with one recall entry and a null orderId still receives the
     * success response.
     */
    private void dealRecall(FscTaskDealBusiReqBO reqBO) {
        // 撤回只处理一条的
        if (ObjectUtil.isNull(reqBO.getOrderId())) {
            log.error("处理撤回任务失败, 入参对象属性[orderId]为空");
            return;
        }
        List<FscTaskInfoBO> recallTaskInfos = reqBO.getRecallTaskInfos();
        // Only the first recall entry and the first next task are used, and nextTaskInfos must be
        // non-empty.
        FscTaskInfoBO nextTaskInfo = reqBO.getNextTaskInfos().get(0);
        dealPreOrRecallTask(nextTaskInfo, recallTaskInfos.get(0).getTaskId());
    }

    /**
     * Builds a filter with isApproval 1 and the TO_AUDIT state, and sets the order flow from the
     * order. PAY and PL_SERVICE_FEE are kept as they are. INVOICE and PAY_BACK leave orderFlow
     * null. Every other flow, including null, maps to MONTH_SERVICE_FEE.
     */
    private FscTodoConfigPO getFscTodoInfoByFscOrder(FscOrderPO fscOrderPO) {
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setIsApproval(1);
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        } else if (!FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow()) && !FscConstants.OrderFlow.PAY_BACK.equals(fscOrderPO.getOrderFlow())) {
            fscTodoConfigPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }
        fscTodoConfigPO.setOrderState(TO_AUDIT);
        return fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
    }

    /**
     * Reuses the same PO object as the query filter by setting only the order id, then returns
     * whatever the mapper finds for it.
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        return fscOrderPO;
    }


}
