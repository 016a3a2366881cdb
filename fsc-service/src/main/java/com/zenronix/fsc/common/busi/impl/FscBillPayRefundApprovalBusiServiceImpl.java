/*
 * Runs one approval step for a refund order and, once the approval workflow reports it has
 * finished, moves the refund order to its next status. The refund is loaded by id, and its amount,
 * id and pending step are sent with the caller's result to the approval service. A non-success
 * response stops the method with an exception. Notices from that response are copied into the
 * result. If the workflow has finished, the status flow service works out the new status from the
 * current one and the audit outcome. The result also says whether the refund should be pushed on.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscBillPayRefundApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 付款退款单审批：调用审批流审批当前节点，审批流结束后按审批结果流转退款单状态
 */
@Service
public class FscBillPayRefundApprovalBusiServiceImpl implements FscBillPayRefundApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundApprovalBusiServiceImpl.class);

    private static final String BUSI_NAME = "退款单审批";

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscBillPayRefundApprovalBusiRspBO dealPayRefundApproval(FscBillPayRefundApprovalBusiReqBO reqBO) {
        FscBillPayRefundApprovalBusiRspBO rspBO = new FscBillPayRefundApprovalBusiRspBO();
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单信息");
        }

        // 审批
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        Map<String, Object> variables = new HashMap<>(4);
        // Any audit result other than PASS, including null, goes into the workflow variables as
        // REFUSE, while the request's own audit result field below gets the caller's raw value.
        variables.put("auditResult", FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())
                ? FscConstants.AuditResultStatus.PASS : FscConstants.AuditResultStatus.REFUSE);
        variables.put("refundAmount", refundPO.getRefundAmount());
        variables.put("payAmount", refundPO.getRefundAmount());
        auditReqBO.setObjId(CollectionUtil.newArrayList(refundPO.getRefundId()));
        // The step to approve is the one recorded for this refund under the refund-pay object type
        // that is still in the under-review state.
        String stepId = fscOrderRefundMapper.selectStepId(refundPO.getRefundId(),
                FscConstants.AuditObjType.REFUND_PAY, UacCommConstant.STATUS.UNDER_REVIEW);
        auditReqBO.setStepId(stepId);
        auditReqBO.setVariables(variables);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setOperDept(reqBO.getOrgName());
        auditReqBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        auditReqBO.setUsername(reqBO.getName());
        if (ObjectUtil.isNotEmpty(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (!"0000".equals(auditRspBO.getRespCode())) {
            log.error("退款单审批失败：{}", auditRspBO.getRespDesc());
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        if (!CollectionUtils.isEmpty(auditRspBO.getAuditNoticeList())) {
            // The JSON round trip copies each approval-service notice into this module's notice BO
            // by matching field names; fields with no counterpart are dropped.
            List<FscNoTaskAuditOrderAuditNoticeBO> noticeList = JSON.parseArray(
                    JSON.toJSONString(auditRspBO.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
            rspBO.setAuditNoticeList(noticeList);
        }

        // finish is false when noneInstanceBO is null or its finish flag is null or false, so an
        // intermediate approval leaves the refund status untouched and nothing is pushed.
        boolean finish = auditRspBO.getNoneInstanceBO() != null && Boolean.TRUE.equals(auditRspBO.getNoneInstanceBO().getFinish());
        boolean pass = FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult());
        if (finish) {
            // 审批流结束，流转退款单状态
            Map<String, Object> paramMap = new HashMap<>(1);
            // auditFlag is "0" for a passed audit and "1" for anything else; the status flow uses
            // it with the current status to pick the next one.
            paramMap.put("auditFlag", pass ? "0" : "1");
            FscOrderStatusFlowAtomReqBO flowReqBO = new FscOrderStatusFlowAtomReqBO();
            flowReqBO.setBusiName(BUSI_NAME);
            flowReqBO.setOrderId(refundPO.getRefundId());
            flowReqBO.setCurStatus(refundPO.getRefundStatus());
            flowReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowReqBO);
            if (!"0000".equals(flowRspBO.getRespCode())) {
                throw new FscBusinessException(flowRspBO.getRespCode(), flowRspBO.getRespDesc());
            }
            // The in-memory refundPO takes the new status so the caller receives the post-flow
            // state; the pushed flag below depends only on finish, pass and trade mode.
            refundPO.setRefundStatus(flowRspBO.getNewStatus());
        }
        // 审批通过且为撮合模式的退款单，需推送认领退款单至业财
        rspBO.setIsPush(finish && pass && FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(refundPO.getTradeMode()));
        // The refund order is returned whether or not the workflow finished, for the caller to use
        // when isPush is true.
        rspBO.setRefundPO(refundPO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
