/*
 * Withdraws an approval flow for one order. The public method first checks that orderId and
 * auditProcInstId are present, then runs three steps in a fixed order. It reads and deletes the
 * flow's pending task instances and returns every task it found, each with its candidates. It then
 * resets the order's invoice sign-off data and logically deletes the order's invoices and
 * attachments. Last, it asks the back-step atom service to roll the order's step back. Each step
 * is keyed on the same orderId, and an exception in any step stops the steps after it.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscCandidatesBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscBussiBackStepAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBussiBackStepAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscFlowCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscFlowCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFlowCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.UocOrderTaskDealPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import java.util.ArrayList;
/**
 * 流程撤回业务服务
 *
 */
@Service
public class FscFlowCancelBusiServiceImpl implements FscFlowCancelBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFlowCancelBusiServiceImpl.class);

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;
    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;
    @Autowired
    private FscBussiBackStepAtomService fscBussiBackStepAtomService;

    @Override
    public FscFlowCancelBusiRspBO dealCancelFlow(FscFlowCancelBusiReqBO reqBO) {
        //  入参校验
        check(reqBO);

        // The success code is set up front and never changed; a failing step throws instead of
        // returning a failure response.
        FscFlowCancelBusiRspBO rspBO = new FscFlowCancelBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //  撤回本流程下待办任务
        List<FscTaskInfoBO> taskInfoBOList = dealAuditTodoTask(reqBO);
        //  清空单据信息
        clearInfo(reqBO);
        //  回退步骤
        dealBack(reqBO);
        //  组装结果
        rspBO.setCancelTaskInfos(taskInfoBOList);
        return rspBO;
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void check(FscFlowCancelBusiReqBO reqBO) {
        // Both IDs are required because the task query filters on them; a missing ID throws with
        // code 191000 before any data is touched.
        if (ObjectUtil.isNull(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "入参对象属性[orderId]不能为空");
        }
        if (ObjectUtil.isNull(reqBO.getAuditProcInstId())) {
            throw new FscBusinessException("191000", "入参对象属性[auditProcInstId]不能为空");
        }
    }

    /**
     * 处理待办任务
     * @param reqBO
     * @return
     */
    private List<FscTaskInfoBO> dealAuditTodoTask(FscFlowCancelBusiReqBO reqBO) {
        //  查询流程待办任务实例列表
        UocOrderTaskInstPo taskInstPoWhere = new UocOrderTaskInstPo();
        taskInstPoWhere.setOrderId(reqBO.getOrderId());
        taskInstPoWhere.setProcInstId(reqBO.getAuditProcInstId());
        // Matching on both the order and the process instance leaves tasks of other flows on the
        // same order alone.
        List<UocOrderTaskInstPo> uocOrderTaskInstPoList = uocOrderTaskInstMapper.getList(taskInstPoWhere);
        if (uocOrderTaskInstPoList.isEmpty()) {
            log.error("撤回流程，查询审批任务为空，orderId={},auditProcInstId={}", reqBO.getOrderId(), reqBO.getAuditProcInstId());
            // An empty list is logged as an error but is not a failure; the response then carries
            // no cancelled tasks.
            return Collections.emptyList();
        }
        List<String> taskIdList = uocOrderTaskInstPoList.stream()
                .map(UocOrderTaskInstPo::getTaskInstId)
                .collect(Collectors.toList());
        List<FscTaskInfoBO> taskInfoBOList = uocOrderTaskInstPoList.stream()
                .map(e -> {
                    // The fastjson round trip fills the FscTaskInfoBO fields whose names match the
                    // row's fields; finish and taskId are then set explicitly from finishTag and
                    // taskInstId.
                    FscTaskInfoBO fscTaskInfoBO = JSON.parseObject(JSON.toJSONString(e), FscTaskInfoBO.class);
                    fscTaskInfoBO.setFinish(FscConstants.FinishTag.YES.equals(e.getFinishTag()));
                    fscTaskInfoBO.setTaskId(e.getTaskInstId());
                    return fscTaskInfoBO;
                })
                .collect(Collectors.toList());
        //  删除流程实例表待办任务
        UocOrderTaskInstPo delWhere = new UocOrderTaskInstPo();
        delWhere.setOrderId(reqBO.getOrderId());
        delWhere.setTaskInstIdList(taskIdList);
        // The delete condition carries finish tag NO alongside the collected IDs, while the
        // returned list, built beforehand, still includes finished tasks flagged with finish true;
        // three tasks with one finished yield three returned entries.
        delWhere.setFinishTag(FscConstants.FinishTag.NO);
        uocOrderTaskInstMapper.deleteProcTaskInstByTaskIds(delWhere);
        //  查询待办任务候选人
        UocOrderTaskDealPo taskDealWhere = new UocOrderTaskDealPo();
        taskDealWhere.setTaskInstIds(taskIdList);
        // Candidates are read from the separate task-deal table after the instance rows are
        // deleted, using the task IDs collected before deletion.
        List<UocOrderTaskDealPo> taskDealPoList = uocOrderTaskDealMapper.getList(taskDealWhere);
        // Grouping by task ID lets each task pick up only its own candidates; a task with two deal
        // rows gets two candidates, each built from dealId and dealName.
        Map<String, List<UocOrderTaskDealPo>> taskIdDealMap = taskDealPoList.stream().collect(Collectors.groupingBy(e -> e.getTaskInstId()));
        //  包装待办任务候选人
        taskInfoBOList.forEach(e -> {
            // A task without any candidate row gets an empty candidate list.
            List<UocOrderTaskDealPo> dealPoList = taskIdDealMap.getOrDefault(e.getTaskId(), Collections.emptyList());
            List<FscCandidatesBO> candidatesBOList = dealPoList.stream()
                    .map(x -> {
                        FscCandidatesBO fscCandidatesBO = new FscCandidatesBO();
                        fscCandidatesBO.setCandidateId(x.getDealId());
                        fscCandidatesBO.setCandidateName(x.getDealName());
                        return fscCandidatesBO;
                    }).collect(Collectors.toList());
            e.setCandidates(candidatesBOList);
        });
        return taskInfoBOList;
    }

    /**
     * 清空单据信息
     * @param reqBO
     */
    private void clearInfo(FscFlowCancelBusiReqBO reqBO) {
        //  清空发票签收信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        // Each change in this method is scoped by fscOrderId alone, not by process instance, so it
        // touches every invoice and attachment row of the order.
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoiceMapper.updateSignInfo(fscOrderInvoicePo);
        //  逻辑删除发票信息
        FscInvoicePO fscInvoicePOWhere = new FscInvoicePO();
        fscInvoicePOWhere.setFscOrderId(reqBO.getOrderId());
        FscInvoicePO fscInvoicePOSet = new FscInvoicePO();
        // Invoices and attachments are removed logically by setting delFlag to YES, so the rows
        // stay in their tables.
        fscInvoicePOSet.setDelFlag(FscConstants.YesOrNoEnum.YES.getCode());
        fscInvoiceMapper.updateBy(fscInvoicePOSet,fscInvoicePOWhere);
        //  逻辑删除附件信息
        FscAttachmentPO fscAttachmentPoWhere = new FscAttachmentPO();
        fscAttachmentPoWhere.setFscOrderId(reqBO.getOrderId());
        FscAttachmentPO fscAttachmentPoSet = new FscAttachmentPO();
        fscAttachmentPoSet.setDelFlag(FscConstants.YesOrNoEnum.YES.getCode());
        fscAttachmentMapper.updateBy(fscAttachmentPoSet, fscAttachmentPoWhere);
    }

    /**
     * 回退步骤
     * @param reqBO
     */
    private void dealBack(FscFlowCancelBusiReqBO reqBO) {
        // Runs last, after the order's documents are cleared; only the order ID is passed, and the
        // atom service's result is not checked here.
        FscBussiBackStepAtomReqBO bussiBackStepAtomReqBO = new FscBussiBackStepAtomReqBO();
        bussiBackStepAtomReqBO.setOrderId(reqBO.getOrderId());
        fscBussiBackStepAtomService.dealBussiBackStep(bussiBackStepAtomReqBO);
    }

    @Autowired
    private ApproveRepository approveRepository;
}
