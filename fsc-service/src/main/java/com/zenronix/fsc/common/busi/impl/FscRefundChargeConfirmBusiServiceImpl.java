/*
 * Confirms a pre-deposit refund request identified by its charge id. It replaces the request's
 * bank statement and draft records, sets the account charge to auditing, creates an approval flow
 * in the approval center and stores the pending approvers on the charge. The steps run in that
 * fixed order, so a failure while creating the flow throws after the earlier writes were issued.
 * Each record set is rebuilt by deleting all rows whose refund id equals the charge id and then
 * inserting the request's list, so confirming again replaces rather than duplicates.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.common.busi.api.FscRefundChargeConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscRefundChargeConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundChargeConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 预存款退款申请确认
 */
@Service
public class FscRefundChargeConfirmBusiServiceImpl implements FscRefundChargeConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscRefundChargeConfirmBusiServiceImpl.class);

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    
    @Override
    public FscRefundChargeConfirmBusiRspBO dealRefundChargeConfirm(FscRefundChargeConfirmBusiReqBO reqBo) {
        FscRefundChargeConfirmBusiRspBO rspBO = new FscRefundChargeConfirmBusiRspBO();
        // Order matters: records are saved and the status set before the flow is created, and
        // pending approvers are read only after that.
        addFinanceBankStatement(reqBo);
        addFinanceDraftInfo(reqBo);
        updateAccountCharge(reqBo);
        initiateFlowApprove(reqBo);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void addFinanceBankStatement(FscRefundChargeConfirmBusiReqBO reqBo) {
        // All existing statements for this charge are deleted first, so an empty or missing list
        // leaves the charge with none.
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        deleteFscFinanceBankStatement.setRefundId(reqBo.getChargeId());
        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);
        if (CollectionUtils.isEmpty(reqBo.getBankStatementList())) {
            return;
        }
        // Each converted statement gets a fresh sequence id, the charge id as its refund id and
        // the current time before one batch insert.
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(reqBo.getBankStatementList(), FscFinanceBankStatementPO.class);
        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setRefundId(reqBo.getChargeId());
            bankStatement.setCreateTime(new Date());
        }
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    private void addFinanceDraftInfo(FscRefundChargeConfirmBusiReqBO reqBo) {
        // Same replace pattern as the bank statements: delete by charge id, then batch insert the
        // request's drafts with new ids and the charge id as refund id.
        FscFinanceDraftInfoPO deleteFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        deleteFscFinanceDraftInfo.setRefundId(reqBo.getChargeId());
        fscFinanceDraftInfoMapper.deleteBy(deleteFscFinanceDraftInfo);
        if (CollectionUtils.isEmpty(reqBo.getDraftInfoList())) {
            return;
        }
        List<FscFinanceDraftInfoPO> addDraftInfoList = JUtil.jsl(reqBo.getDraftInfoList(), FscFinanceDraftInfoPO.class);
        for (FscFinanceDraftInfoPO draftInfo : addDraftInfoList) {
            draftInfo.setDraftId(Sequence.getInstance().nextId());
            draftInfo.setRefundId(reqBo.getChargeId());
            draftInfo.setCreateTime(new Date());
        }
        fscFinanceDraftInfoMapper.insertBatch(addDraftInfoList);
    }

    private void updateAccountCharge(FscRefundChargeConfirmBusiReqBO reqBO) {
        // Only the charge id and the auditing status are put on the update object.
        FscAccountChargePO updateFscAccountCharge = new FscAccountChargePO();
        updateFscAccountCharge.setChargeId(reqBO.getChargeId());
        updateFscAccountCharge.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscAccountChargeMapper.update(updateFscAccountCharge);
    }

    /**
     * 发起审批流
     */
    private void initiateFlowApprove(FscRefundChargeConfirmBusiReqBO reqBO) {
        // The flow is created before approvers are read, so the candidate query sees the approvers
        // of the flow just started.
        invokeUacNoTask(reqBO);
        updateAccountChargeTaskOperator(reqBO);
    }

    /**
     * 发起待办
     */
    private void invokeUacNoTask(FscRefundChargeConfirmBusiReqBO reqBO) {
        // Creator identity, org, menu id and a saved creation log go on the request, along with
        // one business entry for the charge, which carries a single approval object of type
        // ACCOUNT_CHARGE_APPROVAL.
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(reqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("M001006");
        uacNoTaskAuditCreateReqBO.setOrgId(String.valueOf(reqBO.getOrgId()));
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>(1);
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ACCOUNT_CHARGE_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getChargeId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(String.valueOf(reqBO.getChargeId()));
        approvalObjBO.setObjName("预存退款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ACCOUNT_CHARGE_APPROVAL);
        approvalObjInfo.add(approvalObjBO);

        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);

        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        log.info("审批入参================" + JSON.toJSONString(uacNoTaskAuditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // The not-found flag is checked before the response code, so a charge type with no
        // configured flow gives 194203 asking for an administrator to configure one.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("194203", "请联系管理员配置审批流");
        }
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
    }

    /**
     * 保存代办关系
     */
    private void updateAccountChargeTaskOperator(FscRefundChargeConfirmBusiReqBO reqBO) {
        // Pending approvers are read by charge id; if there are none, the charge's task operator
        // is left unchanged.
        FscTaskCandidatePO qryFscTaskCandidate = new FscTaskCandidatePO();
        qryFscTaskCandidate.setFscOrderId(reqBO.getChargeId());
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryList = fscTaskCandidateMapper.getPendAuditPostIdList(qryFscTaskCandidate);
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryList)) {
            return;
        }
        // Builds a string with a leading and a trailing comma, so approvers 11 and 12 become
        // ",11,12,"; ids are not de-duplicated here.
        StringBuilder taskOperatorIdBuilder = new StringBuilder();
        taskOperatorIdBuilder.append(",");
        for (FscApprovalTaskQueryBO fscApprovalTaskQueryBO : fscApprovalTaskQueryList) {
            taskOperatorIdBuilder.append(fscApprovalTaskQueryBO.getTaskOperId()).append(",");
        }
        FscAccountChargePO updateTaskOperator = new FscAccountChargePO();
        updateTaskOperator.setChargeId(reqBO.getChargeId());
        updateTaskOperator.setTaskOperId(String.valueOf(taskOperatorIdBuilder));
        fscAccountChargeMapper.updateTaskOperById(updateTaskOperator);
    }
}
