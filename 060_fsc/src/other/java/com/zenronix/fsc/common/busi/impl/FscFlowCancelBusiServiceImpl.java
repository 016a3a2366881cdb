/*
 * Cancels the settlement approval flow for one order. It validates the request, then cancels every
 * approval task found for the order and process instance. Next it resets the order's sign info and
 * soft-deletes its invoice and attachment records, then asks the atom service to roll the
 * settlement step back. The tasks found are returned as task info, so callers can see what was
 * cancelled. dealCancelFlow runs these steps in this fixed order, and any exception raised by a
 * step propagates out of it.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 流程处理---撤销流程
 **/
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
    private ApproveRepository approveRepository;

    @Autowired
    private FscBussiBackStepAtomService fscBussiBackStepAtomService;

    @Override
    public FscFlowCancelBusiRspBO dealCancelFlow(FscFlowCancelBusiReqBO reqBO) {
        //入参校验
        check(reqBO);

        // The success code is set before any work is done; a later step that fails throws rather
        // than changing it, so a returned response always carries 0000.
        FscFlowCancelBusiRspBO rspBO = new FscFlowCancelBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //结算明细流程处理
        List<FscTaskInfoBO> taskInfoBOList = dealAuditTodoTask(reqBO);

        // 处理单据的业务逻辑
        // 字段清空
        clearInfo(reqBO);
        // 结算流程回退
        dealBack(reqBO);


        // Holds the tasks as they were read before cancellation, or an empty list when the query
        // found none.
        rspBO.setCancelTaskInfos(taskInfoBOList);
        return rspBO;
    }


    /**
     * orderId is required because it keys the task query, the record clean-up and the rollback; a
     * null value fails with code 191000 before any record is touched.
     */
    private void check(FscFlowCancelBusiReqBO reqBO) {
        if (ObjectUtil.isNull(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "入参对象属性[orderId]不能为空");
        }

        // This second guard tests auditProcInstId, so a null value never reaches the task query.
        if (ObjectUtil.isNull(reqBO.getAuditProcInstId())) {
            throw new FscBusinessException("191000", "入参对象属性[auditProcInstId]不能为空");
        }
    }

    /**
     * 处理待办任务
     *
     * @param reqBO
     * @return
     */
    private List<FscTaskInfoBO> dealAuditTodoTask(FscFlowCancelBusiReqBO reqBO) {
        // Tasks are looked up in the FSC center by order id plus process instance id, so only
        // tasks of this one approval run are cancelled.
        FlowTaskQryDo taskInstPoWhere = new FlowTaskQryDo();
        taskInstPoWhere.setObjId(reqBO.getOrderId());
        taskInstPoWhere.setProcInstId(reqBO.getAuditProcInstId());
        taskInstPoWhere.setCenterCode("FSC");
        List<FlowTaskInfoDo> uocOrderTaskInstPoList = approveRepository.queryFlowTask(taskInstPoWhere);
        // Finding no tasks is not an error: the method logs and returns an empty list without
        // cancelling anything, and dealCancelFlow still goes on to clear records and roll back.
        if (uocOrderTaskInstPoList.isEmpty()) {
            log.error("撤回流程，查询审批任务为空，orderId={},auditProcInstId={}", reqBO.getOrderId(), reqBO.getAuditProcInstId());
            return Collections.emptyList();
        }

        //提取任务实例id列表
        List<String> taskIdList = uocOrderTaskInstPoList.stream().map(FlowTaskInfoDo::getTaskInstId).collect(Collectors.toList());

        //提取任务信息列表
        List<FscTaskInfoBO> taskInfoBOList = uocOrderTaskInstPoList.stream().map(e -> {
            // The JSON round trip copies every same-named property of the flow task into the BO;
            // finish, taskId and candidates are then set explicitly from the task.
            FscTaskInfoBO fscTaskInfoBO = JSON.parseObject(JSON.toJSONString(e), FscTaskInfoBO.class);

            // finish is true only when the task's finish tag equals FinishTag.YES; a null tag
            // gives false.
            fscTaskInfoBO.setFinish(FscConstants.FinishTag.YES.equals(e.getFinishTag()));
            fscTaskInfoBO.setTaskId(e.getTaskInstId());
            // The candidate list holds exactly one entry, built from the task's own user id and
            // user name.
            List<FscCandidatesBO> candidatesBOList = new ArrayList<>();
            FscCandidatesBO fscCandidatesBO = new FscCandidatesBO();
            fscCandidatesBO.setCandidateId(e.getTaskUserId().toString());
            fscCandidatesBO.setCandidateName(e.getTaskUserName());

            candidatesBOList.add(fscCandidatesBO);
            fscTaskInfoBO.setCandidates(candidatesBOList);
            return fscTaskInfoBO;
        }).collect(Collectors.toList());

        //依次处理待办任务
        for (String taskId : taskIdList) {
            // Every task the query returned is cancelled, finished ones included, with one
            // cancelFlowStep call per task instance id.
            FlowTaskHandleDo flowTaskHandleDo = new FlowTaskHandleDo();
            flowTaskHandleDo.setObjId(reqBO.getOrderId());
            flowTaskHandleDo.setTaskInstId(taskId);
            approveRepository.cancelFlowStep(flowTaskHandleDo);
        }

        return taskInfoBOList;
    }

    /**
     * 业务记录清理
     *
     * @param reqBO
     */
    private void clearInfo(FscFlowCancelBusiReqBO reqBO) {
        // updateSignInfo receives a PO with only the order id set; the mapper statement decides
        // which sign columns it resets.
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoiceMapper.updateSignInfo(fscOrderInvoicePo);
        // 发票记录删除
        FscInvoicePO fscInvoicePOWhere = new FscInvoicePO();
        fscInvoicePOWhere.setFscOrderId(reqBO.getOrderId());
        FscInvoicePO fscInvoicePOSet = new FscInvoicePO();
        // Invoices are soft-deleted: every invoice row of the order gets delFlag set to the YES
        // code instead of being removed.
        fscInvoicePOSet.setDelFlag(FscConstants.YesOrNoEnum.YES.getCode());
        fscInvoiceMapper.updateBy(fscInvoicePOSet, fscInvoicePOWhere);
        FscAttachmentPO fscAttachmentPoWhere = new FscAttachmentPO();
        fscAttachmentPoWhere.setFscOrderId(reqBO.getOrderId());
        FscAttachmentPO fscAttachmentPoSet = new FscAttachmentPO();
        // Attachments of the order are soft-deleted the same way, by setting delFlag to the YES
        // code on rows matching the order id.
        fscAttachmentPoSet.setDelFlag(FscConstants.YesOrNoEnum.YES.getCode());
        fscAttachmentMapper.updateBy(fscAttachmentPoSet, fscAttachmentPoWhere);
    }

    /**
     * 处理结算流程回退
     *
     * @param reqBO
     */
    private void dealBack(FscFlowCancelBusiReqBO reqBO) {
        // Rollback is keyed only by order id; the atom service decides which step the settlement
        // returns to.
        FscBussiBackStepAtomReqBO bussiBackStepAtomReqBO = new FscBussiBackStepAtomReqBO();
        bussiBackStepAtomReqBO.setOrderId(reqBO.getOrderId());
        fscBussiBackStepAtomService.dealBussiBackStep(bussiBackStepAtomReqBO);
    }
}
