/*
 * Submits a refund order that is waiting for confirmation, in one transaction that rolls back on
 * any exception. The order must exist and be in the to-confirm state, or an FscBusinessException
 * is thrown. It then stores the claim links sent in the request, spreading each link's amount over
 * its claim details and reserving the amounts on the claims. Next it moves the status through the
 * status-flow service with a confirm flag and writes the account, agent and date fields with an
 * auditing status. Last, it creates an approval through the UAC service and returns its notices
 * with the refund id.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundSubmitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundSubmitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundSubmitBusiRspBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待确认退款单提交：保存退款账户/经办信息和关联认领信息（占用认领退款中金额），状态流转为确认，发起退款单审批
 */
@Service
public class FscBillPayRefundSubmitBusiServiceImpl implements FscBillPayRefundSubmitBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundSubmitBusiServiceImpl.class);

    /**
     * Business name passed to the status-flow service.
     */
    private static final String BUSI_NAME = "退款单提交";

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillPayRefundSubmitBusiRspBO dealPayRefundSubmit(FscBillPayRefundSubmitBusiReqBO reqBO) {
        FscBillPayRefundSubmitBusiRspBO rspBO = new FscBillPayRefundSubmitBusiRspBO();
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        if (refundPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单");
        }
        // Unlike cancel, a refused order cannot be submitted; only the to-confirm state passes.
        if (!FscConstants.RefundPayOrderState.TO_COMFIR.equals(refundPO.getRefundStatus())) {
            throw new FscBusinessException("190000", "退款单状态异常");
        }
        //1.关联认领信息
        saveClaimRefund(reqBO, refundPO);
        //2.状态流转
        FscOrderStatusFlowAtomReqBO flowReqBO = new FscOrderStatusFlowAtomReqBO();
        flowReqBO.setBusiName(BUSI_NAME);
        flowReqBO.setOrderId(refundPO.getRefundId());
        // The current status is the one just checked, so the flow always starts from to-confirm.
        flowReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        flowReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowReqBO);
        // A non-success flow response is rethrown with its own code and description, which undoes
        // the claim rows written in step 1.
        if (!"0000".equals(flowRspBO.getRespCode())) {
            throw new FscBusinessException(flowRspBO.getRespCode(), flowRspBO.getRespDesc());
        }
        //3.更新退款单信息
        FscOrderRefundPO updatePO = new FscOrderRefundPO();
        updatePO.setRefundId(reqBO.getRefundId());
        updatePO.setAccountBranch(reqBO.getAccountBranch());
        updatePO.setBankAccount(reqBO.getBankAccount());
        updatePO.setCustomerName(reqBO.getCustomerName());
        updatePO.setAgentDeptId(reqBO.getAgentDeptId());
        updatePO.setAgentDeptName(reqBO.getAgentDeptName());
        updatePO.setAgentUserId(reqBO.getAgentUserId());
        updatePO.setAgentUserName(reqBO.getAgentUserName());
        updatePO.setExt1(reqBO.getExt1());
        updatePO.setRefundDate(reqBO.getRefundDate());
        // The auditing status is written before the approval is created; if approval creation
        // throws, the transaction reverts it along with the rest.
        updatePO.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePO);
        //4.发起审批
        rspBO.setAuditNoticeList(startApproval(reqBO, refundPO));
        // The response lists only this refund's id.
        rspBO.setFscOrderIds(Collections.singletonList(refundPO.getRefundId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Writes one link row per requested claim and one detail row per claim detail, then adds each
     * link's amount to its claim's refund-in-progress figure. An empty or null request list
     * returns without writing. The request objects become persistence objects through a JSON round
     * trip, so only properties with matching names carry over.
     */
    private void saveClaimRefund(FscBillPayRefundSubmitBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        if (CollectionUtils.isEmpty(reqBO.getFscPayClaimRefundBOS())) {
            return;
        }
        List<FscPayClaimRefundPO> claimRefundList = JSON.parseArray(JSONObject.toJSONString(reqBO.getFscPayClaimRefundBOS()), FscPayClaimRefundPO.class);
        List<FscPayClaimRefundDetailPO> claimRefundDetailList = new ArrayList<>();
        for (FscPayClaimRefundPO claimRefundPO : claimRefundList) {
            // New ids come from the sequence. The link id must be set here, before the inner loop,
            // because each detail row points to it.
            claimRefundPO.setId(Sequence.getInstance().nextId());
            claimRefundPO.setRefundId(refundPO.getRefundId());
            // A null link amount is treated as zero, which makes every detail row's amount zero.
            BigDecimal refundAmt = claimRefundPO.getRefundAmt() == null ? BigDecimal.ZERO : claimRefundPO.getRefundAmt();
            //按认领明细顺序依次分摊退款金额
            List<FscClaimDetailPO> claimDetailList = claimRefundPO.getClaimDetailList() == null ? Collections.emptyList() : claimRefundPO.getClaimDetailList();
            for (FscClaimDetailPO claimDetailPO : claimDetailList) {
                FscPayClaimRefundDetailPO detailPO = new FscPayClaimRefundDetailPO();
                detailPO.setId(Sequence.getInstance().nextId());
                detailPO.setRefundId(refundPO.getRefundId());
                detailPO.setClaimRefundId(claimRefundPO.getId());
                detailPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                detailPO.setClaimAmt(claimDetailPO.getClaimAmt());
                BigDecimal canRefund = claimDetailPO.getRefundAmt() == null ? BigDecimal.ZERO : claimDetailPO.getRefundAmt();
                // Each detail takes the smaller of the remaining amount and its own refund amount,
                // in list order. For a link of 500.00 over details capped at 300.00 and 400.00,
                // the rows get 300.00 and 200.00, and any later detail gets 0. An amount above the
                // total of the caps leaves the excess on no detail row.
                BigDecimal thisRefund = refundAmt.compareTo(canRefund) > 0 ? canRefund : refundAmt;
                detailPO.setRefundAmt(thisRefund);
                refundAmt = refundAmt.subtract(thisRefund);
                claimRefundDetailList.add(detailPO);
            }
        }
        // A link insert count that differs from the list size throws and rolls everything back.
        int count = fscPayClaimRefundMapper.insertBatch(claimRefundList);
        if (count != claimRefundList.size()) {
            throw new FscBusinessException("190000", "关联认领信息失败");
        }
        // The detail insert is skipped when no claim had details.
        if (!claimRefundDetailList.isEmpty()) {
            fscPayClaimRefundDetailMapper.insertBatch(claimRefundDetailList);
        }
        //更新认领信息退款中金额
        count = fscPayClaimRefundMapper.updateRefundAmountBatch(claimRefundList);
        if (count != claimRefundList.size()) {
            throw new FscBusinessException("190000", "更新认领信息退款中金额失败");
        }
    }

    /**
     * Builds a UAC approval request for this one refund and returns a single notice for it.
     * Creator id and org id are converted to strings, and null stays null. The request holds one
     * info entry of the refund-pay object type, and that entry holds one approval object whose id
     * is the refund id as text. A non-success response throws code 191019 with the service's
     * description. A set not-found flag throws 190000, asking for an approval flow to be
     * configured.
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> startApproval(FscBillPayRefundSubmitBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        auditCreateReqBO.setMenuId("M001011");
        auditCreateReqBO.setOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
        UacNoTaskAuditCreateInfoReqBO infoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        infoReqBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        infoReqBO.setObjNum("1");
        infoReqBO.setOrderId(refundPO.getRefundId());
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(refundPO.getRefundId().toString());
        approvalObjBO.setObjName("退款单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        approvalObjBOList.add(approvalObjBO);
        infoReqBO.setApprovalObjInfo(approvalObjBOList);
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        createBusiReqBO.add(infoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // Both request and response are logged as JSON.
        log.info("退款单提交审批入参:{}", JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO auditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("退款单提交审批出参:{}", JSON.toJSONString(auditCreateRspBO));
        if (!"0000".equals(auditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", auditCreateRspBO.getRespDesc());
        }
        // A null flag counts as false.
        if (Boolean.TRUE.equals(auditCreateRspBO.getNotFindFlag())) {
            throw new FscBusinessException("190000", "请联系管理员配置退款单审批流！");
        }
        List<FscNoTaskAuditOrderAuditNoticeBO> noticeList = new ArrayList<>();
        FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
        noticeBO.setOrderId(refundPO.getRefundId());
        // Approval notices are copied into FscUacApproveEntrustBO through a JSON round trip; when
        // none are returned, the notice carries only the order id.
        if (!CollectionUtils.isEmpty(auditCreateRspBO.getApprovalInNotice())) {
            noticeBO.setApprovalInNotice(JSON.parseArray(JSON.toJSONString(auditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class));
        }
        noticeList.add(noticeBO);
        return noticeList;
    }
}
