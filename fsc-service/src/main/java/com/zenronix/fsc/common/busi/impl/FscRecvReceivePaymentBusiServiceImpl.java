/*
 * Records one approval decision on a receipt refund order and moves the order's claim-change
 * record forward from the result. The approval log is read first, and then getApprovalResult sends
 * the decision to the approval center. The record then gets the list of operators who have audited
 * it, plus either a final state or its next pending operators, depending on the audit result and
 * the finish flag that come back. After one update saves the record, a to-do is pushed to the next
 * station when the log names one. Errors from the log lookup and the to-do push are only logged,
 * while approval-center and data errors propagate.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Joiner;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.common.busi.api.FscRecvReceivePaymentBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvReceivePaymentApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvReceivePaymentApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 收款退款单
 */
@Service
public class FscRecvReceivePaymentBusiServiceImpl implements FscRecvReceivePaymentBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscRecvReceivePaymentBusiServiceImpl.class);

    /**
     * Audit result code that counts as approval when compared with the result returned by the
     * approval center.
     */
    public static final String PASS = "0";

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    
    @Override
    public FscRecvReceivePaymentApprovalBusiRspBO receivePaymentApproval(FscRecvReceivePaymentApprovalBusiReqBO reqBO) {
        FscRecvReceivePaymentApprovalBusiRspBO busiRspBO = new FscRecvReceivePaymentApprovalBusiRspBO();

        // Fetched before the audit is submitted, because its next station id drives the to-do push
        // at the end; a failed lookup leaves it null, which only skips that push.
        UocApprovalLogPO uocApprovalLogPO = null;
        try{
            uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getOrderId());
        }catch (Exception e){
            log.error("dealOrderInvoiceSignApproval get stationId error:{}",e);
        }

        //调用审批流共享服务判断当前审批是否完成
        UacNoTaskAuditOrderAuditRspBO approvalResult = getApprovalResult(reqBO);
        // Both the outcome (audit result code) and whether the whole flow has ended come from the
        // instance info in the approval-center response.
        UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
        String auditResult = noneInstanceBO.getAuditResult();
        Boolean finish = noneInstanceBO.getFinish();
        // The record is looked up by the order id, but its change id is what keys the
        // audited-operator query below.
        FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(reqBO.getOrderId());

        FscTaskCandidatePO fscTaskCandidateQueryVo = new FscTaskCandidatePO();
        fscTaskCandidateQueryVo.setFscOrderId(fscRecvClaimChangePO.getChangeId());
        List<FscApprovalTaskQueryBO> auditedList = fscTaskCandidateMapper.getAuditedPostIdAndOperIdList(fscTaskCandidateQueryVo);
        // Operators who already audited are de-duplicated and joined, then wrapped in commas, so
        // operators 7, 9 and 7 become ",7,9,", with every id between two commas; an empty list
        // gives ",,".
        List<String> auditedIdList = auditedList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
        String auditedIds = String.join(",", auditedIdList);
        fscRecvClaimChangePO.setAuitOperId("," + auditedIds + ",");

        //审核通过
        if (PASS.equals(auditResult)) {
            //流程结束
            if (finish) {
                // Approved and the flow has ended, so the record gets its final state and the
                // audit time is stamped now.
                fscRecvClaimChangePO.setAuitState(FscConstants.auitState.CODE_1002);
                fscRecvClaimChangePO.setAuitTime(new Date());
            } else {
                // Approved but the flow goes on, so the next pending approvers are read by the
                // request's order id.
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(reqBO.getOrderId());
                //获取待审批ID
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
                // An unfinished flow must have pending approvers; if there are none, the call
                // aborts with 198888 before the record is saved.
                if (CollectionUtils.isEmpty(pendAuditPostIdList)){
                    throw new FscBusinessException("198888", "获取岗位信息异常");
                }
                List<String> auditedPostIdList =
                        pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                // Pending operator ids get only a trailing comma, so ids 3 and 5 become "3,5,".
                fscRecvClaimChangePO.setTaskOperId(Joiner.on(",").join(auditedPostIdList)+",");
            }

        } else {
            // Any result other than "0" marks the record rejected, with no audit time and the
            // pending operators left as they were.
            fscRecvClaimChangePO.setAuitState(FscConstants.auitState.CODE_1003);
        }
        // One update saves the audited operators together with whatever state, time or pending
        // operators the branch above set.
        fscRecvClaimChangeMapper.update(fscRecvClaimChangePO);
        try {
            // The to-do is pushed only when a log exists and names a next station; errors are
            // logged and swallowed, so the approval already saved stands.
            if (Objects.nonNull(uocApprovalLogPO)&&Objects.nonNull(uocApprovalLogPO.getNextStationId())) {
                TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                // Fixed center and business codes that tag this to-do as a receipt refund order
                // for the to-do service.
                todoFscWaitAbilityReqBO.setCenterCode("settle");
                todoFscWaitAbilityReqBO.setBusiCode("2300");
                todoFscWaitAbilityReqBO.setBusiName("收款退款单");
                todoFscWaitAbilityReqBO.setObjId(reqBO.getOrderId());
                todoFscWaitAbilityReqBO.setOperatorType("1");
                todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
            }
        } catch (Exception e) {
            log.error("dealOrderApproval error:{}", e);
        }
        // Success is reported whenever no exception escaped, even if the to-do push failed.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        busiRspBO.setFinish(finish);
        // True only for the pass code "0"; the finish flag is passed through as returned.
        busiRspBO.setAuditResult("0".equals(auditResult));
        return busiRspBO;
    }
    /**
     * Builds a single-object audit request for the order as REFUND_PAY and forwards the user's
     * decision, advice, id, name and org. It adds payAmount as a flow variable, calls dealAudit
     * and throws 193108 with the center's description unless the response code is "0000", so
     * callers only ever get successful responses.
     */
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscRecvReceivePaymentApprovalBusiReqBO reqBO) {
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();

        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getOrderId());
        auditReqBO.setObjId(objIdList);
        Integer objType = FscConstants.AuditObjType.REFUND_PAY;
        // Finds the step currently under review for this order and object type, which tells the
        // approval center which step the decision closes.
        String stepId = fscRecvClaimChangeMapper.selectStepId(reqBO.getOrderId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        auditReqBO.setStepId(stepId);
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(reqBO.getOrgName());
        if (StringUtils.hasText(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }

        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }
        // The payment amount reaches the approval flow as a variable named payAmount.
        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", reqBO.getPayAmount());
        auditReqBO.setVariables(variables);

        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);

        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }

        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }
}
